/*
 * Gives typed access to the views of the item_dashboard_email_alert layout: the root, two images
 * and two text views. Both inflate overloads create the layout and pass it to bind. bind looks up
 * each required child by id and builds the holder; a view that is already inflated can go straight
 * to bind. All fields are final and set once in the constructor.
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

public final class ItemDashboardEmailAlertBinding implements ViewBinding {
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

  public ItemDashboardEmailAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlert, @NonNull ImageView ivClose, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvTime, @NonNull ArabicTextView tvTitle) {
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
  public static ItemDashboardEmailAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardEmailAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params; attachToParent
    // true requires a non-null parent, since it is then added by hand.
    View root = inflater.inflate(R.layout.item_dashboard_email_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardEmailAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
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

      // The root is not one of its own children, so it is cast rather than looked up; a rootView
      // of another type throws ClassCastException here, only after both images were found.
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

      return new ItemDashboardEmailAlertBinding((ConstraintLayout) rootView, ivAlert, ivClose, root,
          tvTime, tvTitle);
    }
    // Example: if ivAlert and ivClose exist but tvTime does not, id still holds R.id.tvTime, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
