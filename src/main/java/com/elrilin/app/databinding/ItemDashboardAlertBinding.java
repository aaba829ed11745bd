/*
 * Gives typed access to the item_dashboard_alert layout: two images, a time text, a title text and
 * the top ConstraintLayout. The top view is stored as both rootView and root. inflate produces the
 * view tree and passes it to bind. bind searches for each child by id in field order and throws,
 * naming the first one absent; otherwise it returns a binding whose fields never change
 * afterwards.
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

public final class ItemDashboardAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvTime;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Arguments follow the field order, with rootView first; bind supplies the same ConstraintLayout
   * for rootView and root.
   */
  public ItemDashboardAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlert,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull ArabicTextView tvTime,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params during inflation. It is attached
    // separately below, so requesting attachment with a null parent throws.
    View root = inflater.inflate(R.layout.item_dashboard_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If ivAlert is missing, the loop exits immediately and none of the later children are
      // searched; only this id is reported.
      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The top view is cast rather than found by id, because it is the layout's root itself; any
      // other root type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTime;
      ArabicTextView tvTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object fills two slots, so changing root.someProperty also changes what
      // getRoot() returns.
      return new ItemDashboardAlertBinding(root, ivAlert, ivClose, root, tvTime, tvTitle);
    }
    // id holds the lookup that failed, for example tvTitle when the other three were found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
