/*
 * Holds typed references to the views of the fragment_screen_time layout: a list, an empty-data
 * label, and included progress and toolbar layouts. inflate builds the tree and passes its root to
 * bind, which finds each child and returns an immutable holder; the root ConstraintLayout is kept
 * as both rootView and root. Binding aborts with a NullPointerException naming the first id not
 * found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class FragmentScreenTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomProgressViewBinding progressView;

  /**
   * Same instance as rootView; bind casts the root instead of searching for it.
   */
  public final ConstraintLayout root;

  public final RecyclerView rvScreenTime;

  public final ToolbarHeaderBinding toolbar;

  public final AppCompatTextView tvNoData;

  public FragmentScreenTimeBinding(ConstraintLayout rootView,
      CustomProgressViewBinding progressView, ConstraintLayout root,
      RecyclerView rvScreenTime, ToolbarHeaderBinding toolbar,
      AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.root = root;
    this.rvScreenTime = rvScreenTime;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentScreenTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentScreenTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScreenTimeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      // Cast before the remaining lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvScreenTime;
      RecyclerView rvScreenTime = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvScreenTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvNoData;
      // The cast is unchecked; a view of another type with this id throws ClassCastException.
      AppCompatTextView tvNoData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentScreenTimeBinding(root, binding_progressView, root,
          rvScreenTime, binding_toolbar, tvNoData);
    }
    // Example: if rvScreenTime is missing, progress_view has already been found and bound, id
    // holds R.id.rvScreenTime, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
