/*
 * Binds custom_progress_view, exposing the root RelativeLayout twice, as rootView and as
 * progressLayout, beside the required ProgressBar progress_custom. inflate inflates the layout and
 * passes its root to bind. bind returns a binding only when the progress bar is found, and
 * otherwise throws a NullPointerException naming the missing ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class CustomProgressViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ProgressBar progressCustom;

  public final RelativeLayout progressLayout;

  public CustomProgressViewBinding(ProgressBar progressCustom, RelativeLayout rootView,
      RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.progressCustom = progressCustom;
    this.progressLayout = progressLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomProgressViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomProgressViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomProgressViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress_custom;
      ProgressBar progressCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCustom == null) {
        break missingId;
      }

      // The root itself stands for progressLayout, so both layout arguments below are the same
      // object; a root that is not a RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout progressLayout = (RelativeLayout) rootView;

      // Argument order differs from field order: the progress bar comes first, then the root, then
      // the layout.
      return new CustomProgressViewBinding(progressCustom, progressLayout, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
