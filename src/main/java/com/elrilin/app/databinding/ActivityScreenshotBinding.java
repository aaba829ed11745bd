/*
 * Binds the activity_screenshot layout, whose root is a LinearLayout with no children bound by id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class ActivityScreenshotBinding implements ViewBinding {
  public final LinearLayout rootView;

  public ActivityScreenshotBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityScreenshotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScreenshotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups: the only check is for null, and a non-null view that is not a
   * LinearLayout fails at the cast with ClassCastException.
   */
  public static ActivityScreenshotBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityScreenshotBinding((LinearLayout) rootView);
  }
}
