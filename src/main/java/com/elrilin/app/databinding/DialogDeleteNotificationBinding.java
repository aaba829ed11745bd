/*
 * Binds the dialog_delete_notification layout, exposing its root and four required child views as
 * final fields. The inflate overloads build the tree and pass the root to bind, which looks up
 * btnClear, imageView5, ivClose and tvDescription in that order. When all exist, it calls the
 * constructor; the first missing id instead stops the lookups and is named in the thrown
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

public final class DialogDeleteNotificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClear;

  public final ImageView imageView5;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  /**
   * Parameters run imageView5, ivClose, rootView, btnClear, tvDescription, not in field order;
   * bind follows this order, and since both leading parameters are ImageView, swapping them would
   * still compile.
   */
  public DialogDeleteNotificationBinding(ImageView imageView5, ImageView ivClose,
      ConstraintLayout rootView, ArabicTextView btnClear,
      ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogDeleteNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteNotificationBinding bind(View rootView) {
    int id;
    // A break skips the return and leaves id on the failed lookup; if btnClear exists but
    // tvDescription does not, id is R.id.tvDescription after three successful lookups.
    missingId: {
      id = R.id.btnClear;
      ArabicTextView btnClear = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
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

      return new DialogDeleteNotificationBinding(imageView5, ivClose, (ConstraintLayout) rootView,
          btnClear, tvDescription);
    }
    // Turns the failing numeric id into its full resource name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
