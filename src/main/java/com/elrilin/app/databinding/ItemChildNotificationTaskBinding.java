/*
 * Binds the item_child_notification_task layout: a ConstraintLayout root holding a check control
 * (btnCheck), alert and close images, an inner ConstraintLayout named linearLayout6, and text
 * views for description, device, name, title and date. inflate builds the tree and passes it to
 * bind. bind fetches nine children by id in a fixed order and returns a binding holding all of
 * them, or throws, naming the first one missing. The root is exposed as both rootView and root,
 * which refer to the same object.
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

public final class ItemChildNotificationTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnCheck is typed as an ArabicTextView, not a Button, so it offers only the API of that text
   * view class.
   */
  @NonNull
  public final ArabicTextView btnCheck;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  /**
   * Despite its name, this field is a ConstraintLayout, and bind casts the found view to that
   * type.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ConstraintLayout root;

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
   * The eleven parameters follow the field order. rootView and root receive the same view when
   * called from bind.
   */
  public ItemChildNotificationTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCheck, @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvDesc, @NonNull ArabicTextView tvDevice,
      @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildNotificationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildNotificationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params during inflation. Attachment to parent happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_notification_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildNotificationTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups assigns id before searching, so a break leaves id naming the absent
    // view. For example, if btnCheck, ivAlert and ivClose are found but linearLayout6 is not, the
    // message names linearLayout6 and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnCheck;
      ArabicTextView btnCheck = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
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
      // A child with this id that is not a ConstraintLayout fails with ClassCastException instead
      // of the missing-id error.
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, after the first four lookups. A differently
      // typed root therefore only fails once those four views were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Every lookup succeeded, so all eleven references in the new binding are non-null.
      return new ItemChildNotificationTaskBinding((ConstraintLayout) rootView, btnCheck, ivAlert,
          ivClose, linearLayout6, root, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // getResourceName converts the id of the first view not found into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
