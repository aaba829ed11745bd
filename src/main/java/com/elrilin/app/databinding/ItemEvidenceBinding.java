/*
 * Binds item_evidence, a layout whose root is a single ShapeableImageView with no children to look
 * up. bind casts the root once and stores it as both rootView and imageView, so one object backs
 * both fields.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;

public final class ItemEvidenceBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imageView;

  public ItemEvidenceBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evidence, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvidenceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException, not with the
    // NullPointerException used for a null root.
    ShapeableImageView imageView = (ShapeableImageView) rootView;

    return new ItemEvidenceBinding((ShapeableImageView) rootView, imageView);
  }
}
