/*
 * Holds a typed reference to the root FrameLayout of the add-task bottom sheet layout, which binds
 * no child views. Callers inflate or bind the layout through the static methods and reach the view
 * through getRoot or rootView.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class FragmentAddTaskBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentAddTaskBottomSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_task_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTaskBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a FrameLayout fails here with a ClassCastException.
    return new FragmentAddTaskBottomSheetBinding((FrameLayout) rootView);
  }
}
