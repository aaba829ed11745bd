/*
 * Binds item_how_to_use, exposing two ImageViews (ivAttach, ivClose), a title text view and the
 * root ConstraintLayout. inflate creates the tree and passes it to bind. bind finds the three
 * children by ID and, at the first one absent, throws a NullPointerException naming it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemHowToUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Unlike the other bindings here, the two images come before rootView, so a caller must pass
   * ivAttach, ivClose, rootView, root, tvTitle in that order. When built by bind, rootView and
   * root are the same object.
   */
  public ItemHowToUseBinding(@NonNull ImageView ivAttach, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivAttach = ivAttach;
    this.ivClose = ivClose;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_to_use, parent, false);
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowToUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ivAttach;
      ImageView ivAttach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // root is the root view itself, cast rather than looked up, so it adds no ID to check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHowToUseBinding(ivAttach, ivClose, (ConstraintLayout) rootView, root,
          tvTitle);
    }
    // For example, if ivClose was absent, id still equals R.id.ivClose here, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
