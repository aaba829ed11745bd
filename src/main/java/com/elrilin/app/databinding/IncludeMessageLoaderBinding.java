package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingViews;
import binding.LayoutBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Binding for include_message_loader. The root field and rootView hold the same ConstraintLayout.
 */
public final class IncludeMessageLoaderBinding implements LayoutBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout linearLayout;

  public final ConstraintLayout root;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final ArabicTextView tvDesc;

  public final ArabicTextView tvTitle;

  public IncludeMessageLoaderBinding(ConstraintLayout rootView,
      LinearLayout linearLayout, ConstraintLayout root,
      ShimmerFrameLayout shimmerViewContainer, ArabicTextView tvDesc,
      ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.root = root;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMessageLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMessageLoaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_message_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeMessageLoaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) BindingViews.find(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      // The root fills the root field directly, so it needs no id check. A root of another type
      // throws ClassCastException here, after linearLayout was found but before the remaining
      // lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) BindingViews.find(id, rootView);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) BindingViews.find(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) BindingViews.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeMessageLoaderBinding((ConstraintLayout) rootView, linearLayout, root,
          shimmerViewContainer, tvDesc, tvTitle);
    }
    // Reached only after a break. id holds the first view that was not found, even if later ones
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
