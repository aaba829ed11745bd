/*
 * Wraps the view tree of R.layout.fragment_apps_monitoring and exposes each required child as a
 * public final field, so callers reach the switches, labels, tabs, pager and list without
 * searching the tree. Control flows from either inflate overload into bind. bind looks up every id
 * under the root in a fixed order and calls the constructor only after all of them are found. The
 * header and progress_view children are wrapped in their own binding objects instead of being kept
 * as plain views. If any id is absent, bind throws rather than returning a partly filled object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;
import com.elrilin.app.components.viewpager.WrappingViewPager;
import com.elrilin.app.utility.ArabicTextView;

/**
 * The fields are public and final, so callers read them directly and cannot reassign them after
 * construction, although the views they point to stay mutable.
 */
public final class FragmentAppsMonitoringBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever root it is given to ConstraintLayout, so a
   * layout with another top element type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clAppMonitoringSettingsLayout;

  @NonNull
  public final LinearLayout clBlockOurPreselectedAppContentParent;

  @NonNull
  public final ToolbarHeaderBinding header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Built by CustomProgressViewBinding.bind from the view whose resource id is progress_view, with
   * an underscore, unlike this camel-case field name.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvCheckOurBlockedListLabel;

  /**
   * switch to enable age restriction
   */
  @NonNull
  public final SwitchCompat scAgeRestriction;

  /**
   * switch to control allowing install of new apps
   */
  @NonNull
  public final SwitchCompat scAllowInstallOfNewApps;

  /**
   * switch to control to block our prebuilt selected apps
   */
  @NonNull
  public final SwitchCompat scBlockOurPreselectedApp;

  /**
   * switch to enable app monitoring
   */
  @NonNull
  public final SwitchCompat scEnableAppMonitoring;

  /**
   * switch to stop app deletion
   */
  @NonNull
  public final SwitchCompat scStopAppDeletion;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ArabicTextView tvAgeRestrictionLabel;

  @NonNull
  public final ArabicTextView tvAgeRestrictionLabelDesctiption;

  @NonNull
  public final ArabicTextView tvAllowInstallOfNewAppsLabel;

  @NonNull
  public final ArabicTextView tvBlockOurPreselectedAppDescriptionLabel;

  @NonNull
  public final ArabicTextView tvBlockOurPreselectedAppLabel;

  @NonNull
  public final ArabicTextView tvCheckOurBlockedListLabel;

  @NonNull
  public final ArabicTextView tvEnableAppMonitoringLabel;

  @NonNull
  public final ArabicTextView tvStopAppDeletionLabel;

  @NonNull
  public final WrappingViewPager vpAppMonitoring;

  /**
   * Only assigns the arguments and does no lookups or checks of its own. The guarantee that every
   * field is non-null comes from bind, which calls this only after every lookup has succeeded.
   */
  public FragmentAppsMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clAppMonitoringSettingsLayout,
      @NonNull LinearLayout clBlockOurPreselectedAppContentParent,
      @NonNull ToolbarHeaderBinding header, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvCheckOurBlockedListLabel, @NonNull SwitchCompat scAgeRestriction,
      @NonNull SwitchCompat scAllowInstallOfNewApps,
      @NonNull SwitchCompat scBlockOurPreselectedApp, @NonNull SwitchCompat scEnableAppMonitoring,
      @NonNull SwitchCompat scStopAppDeletion, @NonNull TabLayout tabLayout,
      @NonNull ArabicTextView tvAgeRestrictionLabel,
      @NonNull ArabicTextView tvAgeRestrictionLabelDesctiption,
      @NonNull ArabicTextView tvAllowInstallOfNewAppsLabel,
      @NonNull ArabicTextView tvBlockOurPreselectedAppDescriptionLabel,
      @NonNull ArabicTextView tvBlockOurPreselectedAppLabel,
      @NonNull ArabicTextView tvCheckOurBlockedListLabel,
      @NonNull ArabicTextView tvEnableAppMonitoringLabel,
      @NonNull ArabicTextView tvStopAppDeletionLabel, @NonNull WrappingViewPager vpAppMonitoring) {
    this.rootView = rootView;
    this.clAppMonitoringSettingsLayout = clAppMonitoringSettingsLayout;
    this.clBlockOurPreselectedAppContentParent = clBlockOurPreselectedAppContentParent;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.rvCheckOurBlockedListLabel = rvCheckOurBlockedListLabel;
    this.scAgeRestriction = scAgeRestriction;
    this.scAllowInstallOfNewApps = scAllowInstallOfNewApps;
    this.scBlockOurPreselectedApp = scBlockOurPreselectedApp;
    this.scEnableAppMonitoring = scEnableAppMonitoring;
    this.scStopAppDeletion = scStopAppDeletion;
    this.tabLayout = tabLayout;
    this.tvAgeRestrictionLabel = tvAgeRestrictionLabel;
    this.tvAgeRestrictionLabelDesctiption = tvAgeRestrictionLabelDesctiption;
    this.tvAllowInstallOfNewAppsLabel = tvAllowInstallOfNewAppsLabel;
    this.tvBlockOurPreselectedAppDescriptionLabel = tvBlockOurPreselectedAppDescriptionLabel;
    this.tvBlockOurPreselectedAppLabel = tvBlockOurPreselectedAppLabel;
    this.tvCheckOurBlockedListLabel = tvCheckOurBlockedListLabel;
    this.tvEnableAppMonitoringLabel = tvEnableAppMonitoringLabel;
    this.tvStopAppDeletionLabel = tvStopAppDeletionLabel;
    this.vpAppMonitoring = vpAppMonitoring;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object that was inflated or
   * passed to bind, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout
   * parameters, and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppsMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit that
    // container. Attaching is always refused here and done below by hand, so the returned View is
    // the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_apps_monitoring, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the ids below. It inflates nothing and never checks
   * which layout the view came from.
   */
  @NonNull
  public static FragmentAppsMonitoringBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed and can be reported.
    int id;
    // Each lookup sets id, searches and breaks on null; a normal finish returns from inside the
    // block, so the code after it runs only for a missing view. When several views are missing,
    // the first one in this sequence is the one reported.
    missingId: {
      id = R.id.clAppMonitoringSettingsLayout;
      // findChildViewById searches below rootView, not rootView itself. If a view with this id
      // exists but has another type, the cast throws ClassCastException, which does not go through
      // the missing-id message.
      MaterialCardView clAppMonitoringSettingsLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (clAppMonitoringSettingsLayout == null) {
        break missingId;
      }

      id = R.id.clBlockOurPreselectedAppContentParent;
      LinearLayout clBlockOurPreselectedAppContentParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBlockOurPreselectedAppContentParent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws surfaces here, before
      // nestedScrollView and the remaining ids are checked.
      ToolbarHeaderBinding headerBinding = ToolbarHeaderBinding.bind(header);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding progressViewBinding = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvCheckOurBlockedListLabel;
      RecyclerView rvCheckOurBlockedListLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCheckOurBlockedListLabel == null) {
        break missingId;
      }

      id = R.id.scAgeRestriction;
      SwitchCompat scAgeRestriction = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scAgeRestriction == null) {
        break missingId;
      }

      id = R.id.scAllowInstallOfNewApps;
      SwitchCompat scAllowInstallOfNewApps = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scAllowInstallOfNewApps == null) {
        break missingId;
      }

      id = R.id.scBlockOurPreselectedApp;
      SwitchCompat scBlockOurPreselectedApp = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scBlockOurPreselectedApp == null) {
        break missingId;
      }

      id = R.id.scEnableAppMonitoring;
      SwitchCompat scEnableAppMonitoring = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scEnableAppMonitoring == null) {
        break missingId;
      }

      id = R.id.scStopAppDeletion;
      SwitchCompat scStopAppDeletion = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scStopAppDeletion == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictionLabel;
      ArabicTextView tvAgeRestrictionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestrictionLabel == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictionLabelDesctiption;
      ArabicTextView tvAgeRestrictionLabelDesctiption = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestrictionLabelDesctiption == null) {
        break missingId;
      }

      id = R.id.tvAllowInstallOfNewAppsLabel;
      ArabicTextView tvAllowInstallOfNewAppsLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowInstallOfNewAppsLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockOurPreselectedAppDescriptionLabel;
      ArabicTextView tvBlockOurPreselectedAppDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockOurPreselectedAppDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockOurPreselectedAppLabel;
      ArabicTextView tvBlockOurPreselectedAppLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockOurPreselectedAppLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckOurBlockedListLabel;
      ArabicTextView tvCheckOurBlockedListLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOurBlockedListLabel == null) {
        break missingId;
      }

      id = R.id.tvEnableAppMonitoringLabel;
      ArabicTextView tvEnableAppMonitoringLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableAppMonitoringLabel == null) {
        break missingId;
      }

      id = R.id.tvStopAppDeletionLabel;
      ArabicTextView tvStopAppDeletionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStopAppDeletionLabel == null) {
        break missingId;
      }

      id = R.id.vpAppMonitoring;
      WrappingViewPager vpAppMonitoring = (WrappingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpAppMonitoring == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast here, so a root that is not a
      // ConstraintLayout fails only at this point, after all the children were found.
      return new FragmentAppsMonitoringBinding((ConstraintLayout) rootView,
          clAppMonitoringSettingsLayout, clBlockOurPreselectedAppContentParent, headerBinding,
          nestedScrollView, progressViewBinding, rvCheckOurBlockedListLabel, scAgeRestriction,
          scAllowInstallOfNewApps, scBlockOurPreselectedApp, scEnableAppMonitoring,
          scStopAppDeletion, tabLayout, tvAgeRestrictionLabel, tvAgeRestrictionLabelDesctiption,
          tvAllowInstallOfNewAppsLabel, tvBlockOurPreselectedAppDescriptionLabel,
          tvBlockOurPreselectedAppLabel, tvCheckOurBlockedListLabel, tvEnableAppMonitoringLabel,
          tvStopAppDeletionLabel, vpAppMonitoring);
    }
    // For example, if tabLayout is absent, the message ends with the full resource name of
    // R.id.tabLayout in package:type/entry form. Views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though nothing was dereferenced, so the
    // resource name in the message is what tells this failure apart from an ordinary null error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
