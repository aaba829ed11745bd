/*
 * Binds the dialog_child_signup layout: the inflate overloads build the view tree and hand its
 * root to bind, which resolves three required children by id and stores them, with the root, in
 * final fields. A missing child makes bind throw with that child's resource name instead of
 * returning a binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogChildSignupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClose;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  /**
   * The parameter order puts ivClose before rootView, unlike the field order; bind calls it in
   * this order, and any other caller must do the same.
   */
  public DialogChildSignupBinding(ImageView ivClose, ConstraintLayout rootView,
      ArabicTextView btnClose, ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogChildSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChildSignupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind requires;
    // attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_child_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChildSignupBinding bind(View rootView) {
    int id;
    // A break skips the return and leaves id set to the failed lookup; lookups run btnClose,
    // ivClose, tvDescription, so with both btnClose and tvDescription missing the message names
    // btnClose.
    missingId: {
      id = R.id.btnClose;
      ArabicTextView btnClose = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogChildSignupBinding(ivClose, (ConstraintLayout) rootView, btnClose,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
