/*
 * Gives typed access to the views of the item_receive_call layout. Both inflate overloads load the
 * layout and send its root to bind. bind looks up eight children by ID in order, then casts the
 * root to ConstraintLayout and builds the binding. If any child is missing, bind stops at the
 * first one and throws a NullPointerException naming it, so no binding with unset fields is
 * returned.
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

public final class ItemReceiveCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ArabicTextView, so the view under this ID must be that class or a subclass for bind's
   * cast to succeed.
   */
  @NonNull
  public final ArabicTextView btnViewDetails;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ArabicTextView tvDevice;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtDate;

  /**
   * Parameters match the field order with the root first, and are stored without checks.
   */
  public ItemReceiveCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnViewDetails, @NonNull ImageView ivAlert,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout linearLayout6,
      @NonNull ArabicTextView tvDevice, @NonNull ArabicTextView tvName,
      @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  /**
   * Returns the root that bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes have no parent
   * to turn them into layout params.
   */
  @NonNull
  public static ItemReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root instead of parent; the optional attach
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_receive_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view just found
    // missing.
    missingId: {
      id = R.id.btnViewDetails;
      ArabicTextView btnViewDetails = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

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

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      ArabicTextView tvDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the root cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ItemReceiveCallBinding((ConstraintLayout) rootView, btnViewDetails, ivAlert,
          ivClose, linearLayout6, tvDevice, tvName, tvTitle, txtDate);
    }
    // For instance, with ivClose absent the first two checks pass, the third breaks, and the
    // message carries the name ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
