/*
 * Gives typed access to the views of R.layout.dialog_lock_device_layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds eleven children by id in a fixed order and throws NullPointerException naming the first
 * one absent. Only a complete lookup builds an instance, so every final field is non-null once the
 * object exists.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogLockDeviceLayoutBinding implements ViewBinding {
  /**
   * Root view, cast from the argument to bind. A root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnCancel;

  @NonNull
  public final ArabicTextView btnYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Required by bind like every other child. The time text views are looked up from the root, not
   * from inside this layout, so moving them out of it would not break binding.
   */
  @NonNull
  public final LinearLayout llStartEndTimeLayout;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvEndTime;

  @NonNull
  public final ArabicTextView tvEndTimeLabel;

  @NonNull
  public final ArabicTextView tvStartTime;

  @NonNull
  public final ArabicTextView tvStartTimeLabel;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Parameter order matches the order in which the fields are declared, and bind follows it when
   * it constructs the object. Many neighbours share the ArabicTextView type, so swapped arguments
   * would still compile.
   */
  public DialogLockDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnYes,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llStartEndTimeLayout, @NonNull ArabicTextView tvDescription,
      @NonNull ArabicTextView tvEndTime, @NonNull ArabicTextView tvEndTimeLabel,
      @NonNull ArabicTextView tvStartTime, @NonNull ArabicTextView tvStartTimeLabel,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.llStartEndTimeLayout = llStartEndTimeLayout;
    this.tvDescription = tvDescription;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView below, so the
    // inflated root reaches bind rather than the parent.
    View root = inflater.inflate(R.layout.dialog_lock_device_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockDeviceLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup leaves this block with id set to the missing resource. For example, if
    // btnYes is absent, btnCancel is found, id becomes R.id.btnYes, and the remaining nine ids are
    // not checked.
    missingId: {
      id = R.id.btnCancel;
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ArabicTextView btnYes = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llStartEndTimeLayout;
      LinearLayout llStartEndTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStartEndTimeLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      ArabicTextView tvEndTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      ArabicTextView tvEndTimeLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      ArabicTextView tvStartTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLabel;
      ArabicTextView tvStartTimeLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views. The root is cast last, so a missing
      // child is reported before a wrong root type.
      return new DialogLockDeviceLayoutBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          imageView, ivClose, llStartEndTimeLayout, tvDescription, tvEndTime, tvEndTimeLabel,
          tvStartTime, tvStartTimeLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
