/*
 * Binds the settings screen layout to final typed fields: two text buttons, a tab strip, a
 * container view for fragments and an included toolbar. The inflate overloads build the layout and
 * route its root to bind. bind looks up each child, wraps the toolbar in its own binding, and
 * constructs the holder only when nothing is missing; otherwise it throws with the missing ID's
 * resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArabicTextView btnLearnMoreAboutSubscription;

  @NonNull
  public final ArabicTextView btnRegisterReferredParents;

  /**
   * Hosts fragments inside this screen; this binding only holds the reference and does not choose
   * which fragment it shows.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  public FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ArabicTextView btnLearnMoreAboutSubscription,
      @NonNull ArabicTextView btnRegisterReferredParents,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull TabLayout tabLayout,
      @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnLearnMoreAboutSubscription = btnLearnMoreAboutSubscription;
    this.btnRegisterReferredParents = btnRegisterReferredParents;
    this.fragmentContainerView = fragmentContainerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnLearnMoreAboutSubscription;
      ArabicTextView btnLearnMoreAboutSubscription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMoreAboutSubscription == null) {
        break missingId;
      }

      id = R.id.btnRegisterReferredParents;
      ArabicTextView btnRegisterReferredParents = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterReferredParents == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View since the ID marks an included layout, then handed to
      // ToolbarHeaderBinding.bind so callers reach its children through the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here even when all children were found.
      return new FragmentSettingBinding((RelativeLayout) rootView, btnLearnMoreAboutSubscription,
          btnRegisterReferredParents, fragmentContainerView, tabLayout, binding_toolbar);
    }
    // The name has the form package:type/entry, for example com.elrilin.app:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break, so the message names the first absent ID in lookup order, for
    // example btnLearnMoreAboutSubscription when both buttons are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
