/*
 * Binds the fragment_web_category_wise_monitoring layout: an EditText, a RecyclerView and an
 * included progress layout. inflate builds the tree and bind resolves the three ids in order,
 * wrapping the included layout in its own binding. It throws on the first id it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class FragmentWebCategoryWiseMonitoringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etMonitoringWebCategoriesStatus;

  /**
   * A nested binding for the included progress layout, not a plain view, so its children are
   * reached through it.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvMonitoringWebCategoriesListing;

  public FragmentWebCategoryWiseMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMonitoringWebCategoriesStatus,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvMonitoringWebCategoriesListing) {
    this.rootView = rootView;
    this.etMonitoringWebCategoriesStatus = etMonitoringWebCategoriesStatus;
    this.progressView = progressView;
    this.rvMonitoringWebCategoriesListing = rvMonitoringWebCategoriesListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCategoryWiseMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCategoryWiseMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and adding to the parent is done by hand when asked. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_category_wise_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCategoryWiseMonitoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMonitoringWebCategoriesStatus;
      EditText etMonitoringWebCategoriesStatus = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMonitoringWebCategoriesStatus == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Found as a plain View because it is the root of an included layout.
      // CustomProgressViewBinding.bind then resolves that layout's own children and may fail on
      // its own before the RecyclerView is checked.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvMonitoringWebCategoriesListing;
      RecyclerView rvMonitoringWebCategoriesListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMonitoringWebCategoriesListing == null) {
        break missingId;
      }

      return new FragmentWebCategoryWiseMonitoringBinding((ConstraintLayout) rootView,
          etMonitoringWebCategoriesStatus, binding_progressView, rvMonitoringWebCategoriesListing);
    }
    // id holds whichever of the three lookups failed first, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
