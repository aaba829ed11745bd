/*
 * Caches typed references to the views of the fragment_referred_parent layout. inflate builds the
 * tree from that layout and passes its root to bind, which finds the toolbar and progress
 * includes, a list and an empty-state label, and returns an immutable holder whose getRoot is the
 * inflated top-level layout. Lookup stops at the first absent id and reports it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentReferredParentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ToolbarHeaderBinding layoutToolbar;

  public final CustomProgressViewBinding progressView;

  public final RecyclerView recyclerView;

  public final ArabicTextView tvNoDataFound;

  public FragmentReferredParentBinding(ConstraintLayout rootView,
      ToolbarHeaderBinding layoutToolbar,
      CustomProgressViewBinding progressView, RecyclerView recyclerView,
      ArabicTextView tvNoDataFound) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentReferredParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReferredParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_referred_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReferredParentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // The layout id progress_view maps to the field progressView, and the included view is
      // wrapped in its own binding before being stored.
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

      id = R.id.tv_no_data_found;
      ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type surfaces
      // as ClassCastException at this point, not as the missing-view message.
      return new FragmentReferredParentBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          binding_progressView, recyclerView, tvNoDataFound);
    }
    // Reached only through a break; id is the first id whose lookup returned null, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
