/*
 * Holds typed references to the views of the activity_locate_family layout, so callers reach them
 * without their own lookups or casts. An instance comes from inflate, which builds the layout and
 * then hands the root to bind, or from calling bind directly on a view tree that already exists.
 * bind looks up every required child in a fixed order and throws with the missing view's resource
 * name if any one is absent. The included toolbar and progress layouts are wrapped in their own
 * binding objects rather than exposed as plain views.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityLocateFamilyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included toolbar is exposed only through its nested binding, so its inner views are
   * reached as layoutToolbar's fields.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtNoData;

  public ActivityLocateFamilyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ToolbarHeaderBinding layoutToolbar, @NonNull final ProgressBar progressBar,
      @NonNull final CustomProgressViewBinding progressView,
      @NonNull final RecyclerView recyclerView, @NonNull final ArabicTextView txtNoData) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocateFamilyBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and cannot take layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocateFamilyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout parameters; attaching
    // happens below, so attachToParent true requires a non-null parent or addView throws.
    final View root = inflater.inflate(R.layout.activity_locate_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocateFamilyBinding bind(@NonNull final View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // was missing; when several are absent, the first in this order is the one reported.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found view is handed to the toolbar binding's own bind, which checks the children
      // inside the include.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      ArabicTextView txtNoData = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a tree with any other
      // root type fails here with a ClassCastException.
      return new ActivityLocateFamilyBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          progressBar, binding_progressView, recyclerView, txtNoData);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
