/*
 * Binds the placeholder layout: a ConstraintLayout root, a LinearLayout container and two plain
 * views. inflate creates the layout and calls bind. bind finds each child by id and throws on the
 * first absent one. viewImg and viewUserName are kept as plain View, so their concrete class in
 * the layout can change without touching this code.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ShimmerHomeFamilyDataPlaceholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout llAppsViewsContainer;

  /**
   * Typed as View, so bind assigns the lookup result without a cast.
   */
  public final View viewImg;

  public final View viewUserName;

  public ShimmerHomeFamilyDataPlaceholderBinding(ConstraintLayout rootView,
      LinearLayout llAppsViewsContainer, View viewImg,
      View viewUserName) {
    this.rootView = rootView;
    this.llAppsViewsContainer = llAppsViewsContainer;
    this.viewImg = viewImg;
    this.viewUserName = viewUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShimmerHomeFamilyDataPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerHomeFamilyDataPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attaching, when asked for, is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_home_family_data_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerHomeFamilyDataPlaceholderBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so a break names the missing child. For example, if
    // viewImg is absent, id equals R.id.viewImg and viewUserName is skipped.
    missingId: {
      id = R.id.llAppsViewsContainer;
      LinearLayout llAppsViewsContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppsViewsContainer == null) {
        break missingId;
      }

      id = R.id.viewImg;
      // No cast is needed because the field type is View; any view with this id satisfies it.
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewUserName;
      View viewUserName = ViewBindings.findChildViewById(rootView, id);
      if (viewUserName == null) {
        break missingId;
      }

      // Only the root is cast, and that cast is unchecked, so it must be a ConstraintLayout.
      return new ShimmerHomeFamilyDataPlaceholderBinding((ConstraintLayout) rootView,
          llAppsViewsContainer, viewImg, viewUserName);
    }
    // The id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
