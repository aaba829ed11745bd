/*
 * Holds the views of the unlock-device dialog: two text buttons, two images and a title, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind; a caller with an
 * existing tree can call bind directly. bind looks up five ids in a fixed order and either returns
 * the filled object or throws NullPointerException naming the first id it could not find.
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

public final class DialogUnlockDeviceLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; another root type throws ClassCastException.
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

  @NonNull
  public final ArabicTextView tvTitle;

  public DialogUnlockDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnYes,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false makes the layout root, not the
    // parent, the returned view.
    View root = inflater.inflate(R.layout.dialog_unlock_device_layout, parent, false);
    // A true flag with a null parent throws NullPointerException in addView, and the view is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockDeviceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    // Searches only below rootView; each cast throws ClassCastException if the view with that id
    // has another type. With imageView and tvTitle both missing, the third lookup breaks out and
    // the message names imageView.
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

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUnlockDeviceLayoutBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          imageView, ivClose, tvTitle);
    }
    // Gives the failed id as package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
