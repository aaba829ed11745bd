/*
 * Holds typed references to the monitoring app list layout: an EditText, a shimmer placeholder
 * section, two progress sections and the RecyclerView that lists entries. bind resolves the five
 * children by id in declaration order. It builds the object only when every child exists, and
 * names the first absent id in the exception it throws. Both loader and progressView are wrapped
 * in the same CustomProgressViewBinding type, so two separate instances of that section live in
 * this layout under different ids.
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

public final class FragmentMonitoringAppListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAppStatusType;

  @NonNull
  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  /**
   * Same binding type as progressView but a separate instance, bound from the view under the
   * loader id; the two are distinct views.
   */
  @NonNull
  public final CustomProgressViewBinding loader;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvMonitoringAppListing;

  /**
   * Only assigns fields; every view passed here has already been checked by bind when built
   * through that path.
   */
  public FragmentMonitoringAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAppStatusType,
      @NonNull IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      @NonNull CustomProgressViewBinding loader, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvMonitoringAppListing) {
    this.rootView = rootView;
    this.etAppStatusType = etAppStatusType;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.loader = loader;
    this.progressView = progressView;
    this.rvMonitoringAppListing = rvMonitoringAppListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is done separately so this call
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_monitoring_app_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringAppListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out here, skipping the return so the throw below runs with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.etAppStatusType;
      // etAppStatusType is checked first, so it is the id reported when several children are
      // absent.
      EditText etAppStatusType = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAppStatusType == null) {
        break missingId;
      }

      id = R.id.familyPlaceholderShimmer;
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Resolved by its own lookup on a different id from progress_view below, so the two fields
      // share a type but not a view.
      CustomProgressViewBinding binding_loader = CustomProgressViewBinding.bind(loader);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvMonitoringAppListing;
      RecyclerView rvMonitoringAppListing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMonitoringAppListing == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentMonitoringAppListBinding((ConstraintLayout) rootView, etAppStatusType,
          binding_familyPlaceholderShimmer, binding_loader, binding_progressView,
          rvMonitoringAppListing);
    }
    // The resource name gives the message a readable id such as rvMonitoringAppListing instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
