/*
 * Binds the include_my_family_placeholder layout, a ConstraintLayout root whose single required
 * child is a ShimmerFrameLayout, through the same inflate-then-bind path as the other bindings.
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

public final class IncludeMyFamilyPlaceholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShimmerFrameLayout shimmerViewContainer;

  public IncludeMyFamilyPlaceholderBinding(ConstraintLayout rootView,
      ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMyFamilyPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMyFamilyPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the layout root itself; attaching to
    // parent, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.include_my_family_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block can exit early only because shimmerViewContainer is
   * absent, so that is the only ID the exception can name.
   */
  public static IncludeMyFamilyPlaceholderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing view.
      return new IncludeMyFamilyPlaceholderBinding((ConstraintLayout) rootView,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
