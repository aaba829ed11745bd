/*
 * Binds the category-wise app listing layout, rooted at a ConstraintLayout, to an edit text, a
 * recycler view and two progress-view sub-bindings. inflate always inflates without attaching,
 * optionally adds the root to the parent, and then delegates to bind. bind resolves each id in
 * turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class FragmentCategoryWiseAppListingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText etCategoryStatus;

  /**
   * loader and progressView have the same binding type but come from different ids, R.id.loader
   * and R.id.progress_view. Each wraps its own subtree, and both must exist in the layout.
   */
  public final CustomProgressViewBinding loader;

  public final CustomProgressViewBinding progressView;

  public final RecyclerView rvCategoriesList;

  public FragmentCategoryWiseAppListingBinding(ConstraintLayout rootView,
      EditText etCategoryStatus, CustomProgressViewBinding loader,
      CustomProgressViewBinding progressView, RecyclerView rvCategoriesList) {
    this.rootView = rootView;
    this.etCategoryStatus = etCategoryStatus;
    this.loader = loader;
    this.progressView = progressView;
    this.rvCategoriesList = rvCategoriesList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryWiseAppListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryWiseAppListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind gets the layout's root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_wise_app_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryWiseAppListingBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in field order, so if etCategoryStatus is missing, no later id is examined or
      // reported.
      id = R.id.etCategoryStatus;
      EditText etCategoryStatus = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCategoryStatus == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This line runs only after the null check above, so CustomProgressViewBinding.bind always
      // receives a view that was found.
      CustomProgressViewBinding binding_loader = CustomProgressViewBinding.bind(loader);

      id = R.id.progress_view;
      View progress_view = ViewBindings.findChildViewById(rootView, id);
      if (progress_view == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progress_view);

      id = R.id.rvCategoriesList;
      RecyclerView rvCategoriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesList == null) {
        break missingId;
      }

      return new FragmentCategoryWiseAppListingBinding((ConstraintLayout) rootView, etCategoryStatus,
          binding_loader, binding_progressView, rvCategoriesList);
    }
    // id still holds the failed lookup's id, because each id is assigned before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
