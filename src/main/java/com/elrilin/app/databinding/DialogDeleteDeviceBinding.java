/*
 * Binds the dialog_delete_device layout, exposing its root and four required child views as final
 * fields. The inflate overloads build the tree and pass the root to bind; bind resolves btn,
 * imageView, ivClose and tvDescription in that order and constructs the binding only if all four
 * exist, otherwise it throws with the first missing id.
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

public final class DialogDeleteDeviceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btn;

  public final ImageView imageView;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  /**
   * Parameters are ordered imageView, ivClose, rootView, btn, tvDescription, not in field order;
   * bind follows this order, and since imageView and ivClose are both ImageView, a swap between
   * them would still compile.
   */
  public DialogDeleteDeviceBinding(ImageView imageView, ImageView ivClose,
      ConstraintLayout rootView, ArabicTextView btn,
      ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogDeleteDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attaching is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteDeviceBinding bind(View rootView) {
    int id;
    // A break skips the return, leaving id as the failed lookup; with btn present but imageView
    // missing, ivClose and tvDescription are never looked up.
    missingId: {
      id = R.id.btn;
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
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

      return new DialogDeleteDeviceBinding(imageView, ivClose, (ConstraintLayout) rootView, btn,
          tvDescription);
    }
    // Converts the failing numeric id into its full resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
