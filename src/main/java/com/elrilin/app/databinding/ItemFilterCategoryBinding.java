/*
 * Binds item_filter_category, whose whole layout is one MaterialCheckBox. inflate creates it
 * unattached and hands it to bind. bind checks it for null and casts it, so rootView and checkBox
 * are the same checkbox.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  public final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  public ItemFilterCategoryBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the checkbox take layout params from parent. The
    // inflater still returns the checkbox itself, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCheckBox checkBox = (MaterialCheckBox) rootView;

    return new ItemFilterCategoryBinding((MaterialCheckBox) rootView, checkBox);
  }
}
