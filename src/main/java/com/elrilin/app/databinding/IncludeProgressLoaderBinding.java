/*
 * Binds the include_progress_loader layout, whose RelativeLayout root contains one ProgressBar,
 * through the usual inflate-then-bind path.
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

public final class IncludeProgressLoaderBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * bind assigns the layout root to both this field and rootView, so no lookup is made for it.
   */
  public final RelativeLayout progress;

  public final ProgressBar progressCustom;

  public IncludeProgressLoaderBinding(ProgressBar progressCustom, RelativeLayout rootView,
      RelativeLayout progress) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressCustom = progressCustom;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeProgressLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeProgressLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeProgressLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is cast before id is set, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout progress = (RelativeLayout) rootView;

      id = R.id.progress_custom;
      ProgressBar progressCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCustom == null) {
        break missingId;
      }

      // progress fills both the rootView and progress parameters, so in a binding from bind the
      // two fields refer to the same view.
      return new IncludeProgressLoaderBinding(progressCustom, progress, progress);
    }
    // The only break comes from the progress_custom lookup, so that is the single ID this message
    // can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
