/*
 * Builds a typed holder for the layout R.layout.fragment_layout_settings. inflate creates the tree
 * and passes its root to bind, which finds seven required views below that root and wraps the one
 * with id layoutToolbar in a nested ToolbarHeaderBinding. The first absent id stops bind with a
 * NullPointerException naming it, so an instance bind returns has every field set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;

public final class FragmentLayoutSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLearnSubscription;

  @NonNull
  public final AppCompatButton btnReferredParent;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutBtn;

  /**
   * Holds the nested binding for the view with id layoutToolbar rather than that view.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given, with no checks; only bind ensures they are non-null, and the
   * two AppCompatButton parameters can be swapped without a compile error.
   */
  public FragmentLayoutSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLearnSubscription, @NonNull AppCompatButton btnReferredParent,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutBtn,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLearnSubscription = btnLearnSubscription;
    this.btnReferredParent = btnReferredParent;
    this.cardView = cardView;
    this.layoutBtn = layoutBtn;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a container and no attachment.
   */
  @NonNull
  public static FragmentLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; addView attaches afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentLayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds seven views in field order and reports only the first absent one; rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentLayoutSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnLearnSubscription;
      AppCompatButton btnLearnSubscription = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnSubscription == null) {
        break missingId;
      }

      id = R.id.btnReferredParent;
      AppCompatButton btnReferredParent = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReferredParent == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // Found as a plain View and wrapped by ToolbarHeaderBinding.bind before tabLayout is looked
      // up; anything that nested bind throws is not caught here.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, with arguments in constructor order.
      return new FragmentLayoutSettingsBinding((ConstraintLayout) rootView, btnLearnSubscription,
          btnReferredParent, cardView, layoutBtn, binding_layoutToolbar, tabLayout, viewPager);
    }
    // getResourceName turns the id into package:id/name, so a missing viewPager gives a message
    // ending in :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
