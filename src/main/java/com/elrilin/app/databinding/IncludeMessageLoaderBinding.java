/*
 * Binds the include_message_loader layout, whose ConstraintLayout root holds a LinearLayout, a
 * ShimmerFrameLayout and two ArabicTextView labels. It uses the same inflate-then-bind path as the
 * other bindings here: bind looks up the four children by ID and throws, naming the first one that
 * is absent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeMessageLoaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout linearLayout;

  /**
   * Same object as rootView; bind fills both from the view it receives.
   */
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
    // Inflates detached so the returned view is the layout root, then attaches only on request;
    // attachToParent true with a null parent fails at addView.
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
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root needs no lookup and so cannot trigger the missing-view error; a root that is not
      // a ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeMessageLoaderBinding((ConstraintLayout) rootView, linearLayout, root,
          shimmerViewContainer, tvDesc, tvTitle);
    }
    // Only reached through a break, so id is the resource ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
