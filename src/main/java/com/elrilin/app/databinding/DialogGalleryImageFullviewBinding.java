/*
 * Binds the dialog_gallery_image_fullview layout: the ConstraintLayout root, two ImageViews
 * (ivCancel and ivGalleryImage) and the LinearLayout lLMainCrossIcon. Inflating through either
 * inflate overload ends in bind, which resolves the three children in order and throws on the
 * first one missing. As a result, every field is set on a returned binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class DialogGalleryImageFullviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final LinearLayout lLMainCrossIcon;

  public DialogGalleryImageFullviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGalleryImage,
      @NonNull LinearLayout lLMainCrossIcon) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivGalleryImage = ivGalleryImage;
    this.lLMainCrossIcon = lLMainCrossIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryImageFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryImageFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; adding the root to parent
    // happens below on request.
    View root = inflater.inflate(R.layout.dialog_gallery_image_fullview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalleryImageFullviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There are three lookups. For example, if ivCancel is found but ivGalleryImage is not, the
    // break leaves id at R.id.ivGalleryImage and lLMainCrossIcon is never looked up.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivGalleryImage;
      ImageView ivGalleryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      id = R.id.lLMainCrossIcon;
      LinearLayout lLMainCrossIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLMainCrossIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogGalleryImageFullviewBinding((ConstraintLayout) rootView, ivCancel,
          ivGalleryImage, lLMainCrossIcon);
    }
    // The int ID becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
