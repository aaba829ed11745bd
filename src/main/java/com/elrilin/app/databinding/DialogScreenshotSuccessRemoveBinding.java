/*
 * Binds the dialog_screenshot_success_remove layout, a ConstraintLayout root with two ImageViews
 * and two ArabicTextViews, to final fields. Both inflate overloads pass the inflated tree to bind.
 * bind fetches the four children by ID and either builds the object or throws a
 * NullPointerException naming the first missing one.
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

public final class DialogScreenshotSuccessRemoveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btn;

  public final ImageView imageView;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  /**
   * Parameters run imageView, ivClose, rootView, btn, tvDescription, which differs from the field
   * order. imageView and ivClose share a type, and so do btn and tvDescription, so swapping either
   * pair would still compile but bind the wrong views. Every call must keep this order.
   */
  public DialogScreenshotSuccessRemoveBinding(ImageView imageView, ImageView ivClose,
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

  public static DialogScreenshotSuccessRemoveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogScreenshotSuccessRemoveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, and it fails with a NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_screenshot_success_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogScreenshotSuccessRemoveBinding bind(View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The lookup order (btn first) differs from the constructor order. It only decides which ID
      // is reported when several are missing.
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

      // The arguments follow the constructor's order, not the lookup order, and the root is cast
      // to ConstraintLayout here.
      return new DialogScreenshotSuccessRemoveBinding(imageView, ivClose,
          (ConstraintLayout) rootView, btn, tvDescription);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
