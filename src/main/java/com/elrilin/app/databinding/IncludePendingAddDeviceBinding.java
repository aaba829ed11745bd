/*
 * Binds the include_pending_add_device layout: a ConstraintLayout root with two ImageViews and two
 * ArabicTextViews. It is built through the common inflate-then-bind path, where each child lookup
 * must succeed or bind throws.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludePendingAddDeviceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnContinue;

  public final ImageView ivAlert;

  public final ImageView ivCancel;

  public final ArabicTextView tvError;

  /**
   * The constructor lists ivAlert and ivCancel first and the root third, while bind finds
   * btnContinue first. btnContinue and tvError are both ArabicTextView, so their positions can be
   * swapped without a compile error.
   */
  public IncludePendingAddDeviceBinding(ImageView ivAlert, ImageView ivCancel,
      ConstraintLayout rootView, ArabicTextView btnContinue, ArabicTextView tvError) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAlert = ivAlert;
    this.ivCancel = ivCancel;
    this.tvError = tvError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludePendingAddDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludePendingAddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent; a non-null parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_pending_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnContinue, ivAlert, ivCancel, tvError, and that order decides which ID the
   * exception names when more than one child is missing.
   */
  public static IncludePendingAddDeviceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new IncludePendingAddDeviceBinding(ivAlert, ivCancel, (ConstraintLayout) rootView,
          btnContinue, tvError);
    }
    // getResourceName resolves the stored ID to a name, such as one ending in id/tvError, which
    // forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
