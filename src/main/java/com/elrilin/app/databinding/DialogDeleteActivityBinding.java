/*
 * Wraps the dialog_delete_activity layout in a binding that exposes its root and five required
 * child views as final fields. inflate builds the tree from the layout, adds the root to a parent
 * itself when asked, and passes the root to bind. bind finds each child by id in a fixed order and
 * calls the constructor only when all are present; otherwise it throws, naming the first missing
 * one.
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

public final class DialogDeleteActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnCancel;

  public final ArabicTextView btnYes;

  /**
   * imageView and ivClose are both ImageView, so a lookup or constructor argument swapped between
   * them would compile yet bind the wrong view.
   */
  public final ImageView imageView;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  public DialogDeleteActivityBinding(ConstraintLayout rootView,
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
   * Same as inflate(inflater, null, false): no parent is used and nothing is attached.
   */
  public static DialogDeleteActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so the
    // method returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_delete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteActivityBinding bind(View rootView) {
    int id;
    // Each failed lookup jumps past the return to the shared throw with id set to that lookup, for
    // example R.id.imageView when btnCancel and btnYes exist but imageView does not.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogDeleteActivityBinding((ConstraintLayout) rootView, btnCancel, btnYes,
          imageView, ivClose, tvDescription);
    }
    // Yields a name such as "com.elrilin.app:id/btnYes" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
