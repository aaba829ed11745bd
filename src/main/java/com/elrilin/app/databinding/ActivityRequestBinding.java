/*
 * Binds the activity_request layout: a card, a toolbar kept as a nested ToolbarHeaderBinding, a
 * TabLayout and a ViewPager. inflate builds the tree and passes it to bind, which looks these up
 * in a fixed order and builds the object only when every one is found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;

public final class ActivityRequestBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView;

  /**
   * Nested binding; the toolbar's own views are reached through it.
   */
  public final ToolbarHeaderBinding layoutToolbar;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public ActivityRequestBinding(ConstraintLayout rootView,
      MaterialCardView cardView, ToolbarHeaderBinding layoutToolbar,
      TabLayout tabLayout, ViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, so bind gets the right
    // view; attaching happens next if asked for.
    View root = inflater.inflate(R.layout.activity_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order card, toolbar, tabs, pager, and the first one missing is the only one
   * reported. A view of the wrong class under one of these ids fails at its cast instead.
   */
  public static ActivityRequestBinding bind(View rootView) {
    // Any missing view jumps out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Kept as a plain View, since only its nested binding is stored.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarHeaderBinding.bind passes out unchanged, before tabLayout and
      // viewPager are looked up.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRequestBinding((ConstraintLayout) rootView, cardView,
          binding_layoutToolbar, tabLayout, viewPager);
    }
    // For example, if only viewPager is absent, id still holds R.id.viewPager, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
