/*
 * Binds the include_message_shimmer layout, a ConstraintLayout root with three plain View
 * children, through the shared inflate-then-bind path.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class IncludeMessageShimmerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View view;

  public final View viewImg;

  public final View viewUserName;

  /**
   * The three View parameters share one type, so callers must keep this order; bind passes view,
   * viewImg and viewUserName in that sequence.
   */
  public IncludeMessageShimmerBinding(ConstraintLayout rootView, View view,
      View viewImg, View viewUserName) {
    this.rootView = rootView;
    this.view = view;
    this.viewImg = viewImg;
    this.viewUserName = viewUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMessageShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMessageShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_message_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are kept as plain View, so their lookups involve no cast and can fail only by
   * being absent. The single cast is of the root, made once all three are found.
   */
  public static IncludeMessageShimmerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewImg;
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewUserName;
      View viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      return new IncludeMessageShimmerBinding((ConstraintLayout) rootView, view, viewImg,
          viewUserName);
    }
    // id holds the first ID whose lookup returned null, turned into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
