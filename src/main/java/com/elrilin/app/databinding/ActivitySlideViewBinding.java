/*
 * Binds the activity_slide_view layout: a next button, a DotsIndicator, a toolbar kept as a nested
 * ToolbarHeaderBinding, and a ViewPager. inflate builds the tree and passes it to bind. bind looks
 * each view up in a fixed order and builds the object only when every one is found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivitySlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnNext;

  /**
   * Typed as the DotsIndicator class from the viewpagerdotsindicator library, so a different
   * indicator view under this id fails at the cast in bind.
   */
  public final DotsIndicator indicatorView;

  public final ToolbarHeaderBinding layoutToolbar;

  public final ViewPager viewPager;

  public ActivitySlideViewBinding(ConstraintLayout rootView,
      AppCompatButton btnNext, DotsIndicator indicatorView,
      ToolbarHeaderBinding layoutToolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicatorView = indicatorView;
    this.layoutToolbar = layoutToolbar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySlideViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is done next
    // when requested.
    View root = inflater.inflate(R.layout.activity_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is button, indicator, toolbar, pager, and the first missing view is the only one
   * reported. For example, with both indicatorView and viewPager absent, the message names
   * indicatorView.
   */
  public static ActivitySlideViewBinding bind(View rootView) {
    // Any missing view jumps out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      DotsIndicator indicatorView = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarHeaderBinding.bind leaves this method before viewPager is looked
      // up.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups succeeded.
      return new ActivitySlideViewBinding((ConstraintLayout) rootView, btnNext, indicatorView,
          binding_layoutToolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
