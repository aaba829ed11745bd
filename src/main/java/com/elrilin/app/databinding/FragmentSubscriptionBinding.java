/*
 * Wraps the fragment_subscription layout, whose FrameLayout root is the only view this binding
 * keeps, so inflating and binding do no child lookups.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentSubscriptionBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done below because the inflater would otherwise return the parent instead of
    // the new root.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups that could fail, a null root is checked explicitly. A root of another
   * class fails on the FrameLayout cast.
   */
  public static FragmentSubscriptionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSubscriptionBinding((FrameLayout) rootView);
  }
}
