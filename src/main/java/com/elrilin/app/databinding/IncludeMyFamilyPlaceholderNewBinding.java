/*
 * Has the same shape as IncludeMyFamilyPlaceholderBinding over a different resource,
 * include_my_family_placeholder_new: a ConstraintLayout root and one required ShimmerFrameLayout
 * child, reached through inflate or bind.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrilin.app.R;

public final class IncludeMyFamilyPlaceholderNewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShimmerFrameLayout shimmerViewContainer;

  public IncludeMyFamilyPlaceholderNewBinding(ConstraintLayout rootView,
      ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMyFamilyPlaceholderNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMyFamilyPlaceholderNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since otherwise addView is called on
    // it.
    View root = inflater.inflate(R.layout.include_my_family_placeholder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the shimmer container below the root. If it is absent, the block exits and the exception
   * names shimmerViewContainer, the only ID checked.
   */
  public static IncludeMyFamilyPlaceholderNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new IncludeMyFamilyPlaceholderNewBinding((ConstraintLayout) rootView,
          shimmerViewContainer);
    }
    // Converts the failing ID to its resource name so the message identifies the view in the
    // layout rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
