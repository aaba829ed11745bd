/*
 * Gives typed access to the views of the item_child_supervision layout: an alert image, a title
 * text and the layout's top ConstraintLayout. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id, throws if one is absent, and
 * otherwise wraps the views in an instance whose fields never change afterwards.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildSupervisionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * The alert image comes first here, not the root; bind passes the same ConstraintLayout as both
   * rootView and root.
   */
  public ItemChildSupervisionBinding(@NonNull ImageView ivAlert,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params that suit it, while false keeps the
    // view detached; it is attached on the next line only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSupervisionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      // The top view is cast rather than looked up by id, so a root of any other type throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChildSupervisionBinding(ivAlert, root, root, tvTitle);
    }
    // Only reachable through a break, so id holds the first lookup that came back null; for
    // example, if ivAlert is found but tvTitle is not, tvTitle's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
