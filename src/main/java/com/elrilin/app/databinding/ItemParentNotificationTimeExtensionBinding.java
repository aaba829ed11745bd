/*
 * Gives typed access to the views of the item_parent_notification_time_extension layout. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up ten children by ID in
 * a fixed order, casts each to its declared type, and only when all are found casts the root
 * itself and builds the binding. A missing child ends the lookups at once with a
 * NullPointerException naming that ID, so a caller never holds a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemParentNotificationTimeExtensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a RelativeLayout; a view of any other type under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnCheck;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ArabicTextView tvCheck;

  @NonNull
  public final ArabicTextView tvDesc;

  @NonNull
  public final ArabicTextView tvDevice;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtDate;

  /**
   * Stores each view as given, with no null checks at run time; the NonNull annotations only
   * inform tools, and bind is what ensures every field is non-null.
   */
  public ItemParentNotificationTimeExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCheck, @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout6, @NonNull ArabicTextView tvCheck,
      @NonNull ArabicTextView tvDesc, @NonNull ArabicTextView tvDevice,
      @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.tvCheck = tvCheck;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ItemParentNotificationTimeExtensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentNotificationTimeExtensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than
    // parent, which bind relies on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_parent_notification_time_extension, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentNotificationTimeExtensionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and lands on the error code, with id holding the last ID tried.
    missingId: {
      // btnCheck is tried first, so when several children are missing the message names the
      // earliest one in this order.
      id = R.id.btnCheck;
      RelativeLayout btnCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      id = R.id.tvCheck;
      ArabicTextView tvCheck = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The root cast runs only after all ten lookups succeed; a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-ID message.
      return new ItemParentNotificationTimeExtensionBinding((ConstraintLayout) rootView, btnCheck,
          ivAlert, ivClose, linearLayout6, tvCheck, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // For example, a layout lacking txtDate passes nine checks and breaks with id equal to
    // R.id.txtDate; getResourceName turns that into a name ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
