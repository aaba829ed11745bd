/*
 * Wraps the item_delete_selected layout. It has no child views to bind, so the holder keeps only
 * the ConstraintLayout root. Both inflate overloads end in bind.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class ItemDeleteSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDeleteSelectedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteSelectedBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null rootView is the only error this method checks for; it
    // is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    return new ItemDeleteSelectedBinding((ConstraintLayout) rootView);
  }
}
