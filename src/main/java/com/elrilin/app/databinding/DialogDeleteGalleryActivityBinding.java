/*
 * Binds the dialog_delete_gallery_activity layout by storing its root and five required child
 * views in final fields. Both inflate overloads create the tree from the layout and pass the root
 * to bind. bind looks up btnCancel, btnYes, imageView, ivClose and tvDescription in that order,
 * casting each to its declared type, and builds the binding only when all are found; the first
 * missing one is named in the thrown exception.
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

public final class DialogDeleteGalleryActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnCancel;

  public final ArabicTextView btnYes;

  /**
   * imageView and ivClose are both ImageView, so swapping them in a lookup or constructor call
   * would compile yet bind the wrong view.
   */
  public final ImageView imageView;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  public DialogDeleteGalleryActivityBinding(ConstraintLayout rootView,
      ArabicTextView btnCancel, ArabicTextView btnYes,
      ImageView imageView, ImageView ivClose,
      ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
   * parameters.
   */
  public static DialogDeleteGalleryActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteGalleryActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root; when
    // attachToParent is true, the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_gallery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteGalleryActivityBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out past the return with id holding its value; for example, if
    // btnYes is missing, id is R.id.btnYes and the three later views are never looked up.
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

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all five views are found; a layout root other than ConstraintLayout
      // makes this cast throw ClassCastException.
      return new DialogDeleteGalleryActivityBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          imageView, ivClose, tvDescription);
    }
    // Gives a readable name in the form "com.elrilin.app:id/ivClose" instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
