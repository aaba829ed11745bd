/*
 * Exposes the views of the dialog_delete_video layout as final, non-null fields: the
 * ConstraintLayout root, three ArabicTextView children and two ImageViews. Inflation runs from
 * inflate(inflater) to inflate(inflater, parent, attach) and then to bind, and bind can also take
 * a root inflated elsewhere. bind checks every required child before building the object, so an
 * incomplete layout throws instead of yielding a binding with holes.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogDeleteVideoBinding implements ViewBinding {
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
  public final ArabicTextView tvDescription;

  public DialogDeleteVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnYes,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the inflated root layout params suited to
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.dialog_delete_video, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; the root is appended after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in the order btnCancel, btnYes, imageView, ivClose, tvDescription. The
    // first one that returns null breaks out with id set to it, and later IDs are not checked.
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

      // The cast requires a ConstraintLayout root.
      return new DialogDeleteVideoBinding((ConstraintLayout) rootView, btnCancel, btnYes, imageView,
          ivClose, tvDescription);
    }
    // Resolves the failing int ID to its resource name, which takes the form package:id/ivClose
    // when ivClose was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
