/*
 * Binds the dialog_delete_call layout by keeping its root and five required child views in final
 * fields. The inflate overloads build the tree from the layout and pass the root to bind, which
 * looks up each child by id in a fixed order. Only when every child is found does bind call the
 * constructor; the first missing id ends the lookups and becomes the subject of the thrown
 * exception.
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

public final class DialogDeleteCallBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnCancel;

  public final ArabicTextView btnYes;

  public final ImageView imageView5;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  /**
   * Stores its arguments without checks; imageView5 and ivClose share the ImageView type, so
   * swapping those two arguments would compile but bind the wrong views.
   */
  public DialogDeleteCallBinding(ConstraintLayout rootView,
      ArabicTextView btnCancel, ArabicTextView btnYes,
      ImageView imageView5, ImageView ivClose,
      ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created without a parent
   * to supply its layout parameters.
   */
  public static DialogDeleteCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root itself; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteCallBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its value; if only ivClose is missing,
    // btnCancel, btnYes and imageView5 are found first and the message names ivClose.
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

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      // Reached only after all five lookups succeed; a layout root other than ConstraintLayout
      // makes this cast throw ClassCastException.
      return new DialogDeleteCallBinding((ConstraintLayout) rootView, btnCancel, btnYes, imageView5,
          ivClose, tvDescription);
    }
    // The resource name, like "com.elrilin.app:id/imageView5", makes the failing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
