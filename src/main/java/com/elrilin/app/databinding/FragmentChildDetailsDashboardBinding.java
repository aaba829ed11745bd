/*
 * Binds the child details dashboard layout, a scrolling screen built from many included sections,
 * to one object whose fields are mostly nested bindings. inflate builds the view tree and passes
 * its root to bind. bind walks the required IDs in field order, fetching each included section as
 * a plain view and wrapping it with that section's own bind, while plain views such as the three
 * lists and two FrameLayouts are cast directly. The object is constructed only after every lookup
 * has succeeded. The first missing ID ends bind with a NullPointerException that names it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Each nested binding field gives typed access to an included section's inner views; reach them
 * through the field, such as layoutScreenTime, rather than through the root.
 */
public final class FragmentChildDetailsDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ArabicTextView, not Button; the cast in bind requires the layout to declare this ID
   * with that class or a subclass.
   */
  @NonNull
  public final ArabicTextView btnSetRule;

  @NonNull
  public final FrameLayout flBannerKeywords;

  @NonNull
  public final FrameLayout flBannerSocialMedia;

  /**
   * Each include is found by its own ID and wrapped separately, and every section here has a
   * distinct binding class, so no two fields share a binding type.
   */
  @NonNull
  public final IncludeAppActivityBinding layoutAppActivity;

  @NonNull
  public final IncludeEditChildBinding layoutChildProfile;

  @NonNull
  public final IncludeKeywordsChildDashboardBinding layoutKeywords;

  @NonNull
  public final IncludeProgressLoaderBinding layoutProgress;

  @NonNull
  public final IncludeChildDetailScreenTimeBinding layoutScreenTime;

  @NonNull
  public final LayoutSelectDeviceBinding layoutSelectDevice;

  @NonNull
  public final IncludeSocialMediaBinding layoutSocialMedia;

  @NonNull
  public final IncludeWebActivityBinding layoutWebActivity;

  @NonNull
  public final IncludePendingAddDeviceBinding pendingDeviceAttach;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  /**
   * Stores the references as given; it neither looks up nor checks views, so the non-null
   * guarantee rests on bind, which passes only values it found.
   */
  public FragmentChildDetailsDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSetRule, @NonNull FrameLayout flBannerKeywords,
      @NonNull FrameLayout flBannerSocialMedia, @NonNull IncludeAppActivityBinding layoutAppActivity,
      @NonNull IncludeEditChildBinding layoutChildProfile,
      @NonNull IncludeKeywordsChildDashboardBinding layoutKeywords,
      @NonNull IncludeProgressLoaderBinding layoutProgress,
      @NonNull IncludeChildDetailScreenTimeBinding layoutScreenTime,
      @NonNull LayoutSelectDeviceBinding layoutSelectDevice,
      @NonNull IncludeSocialMediaBinding layoutSocialMedia,
      @NonNull IncludeWebActivityBinding layoutWebActivity,
      @NonNull IncludePendingAddDeviceBinding pendingDeviceAttach,
      @NonNull RecyclerView recyclerViewApps, @NonNull RecyclerView recyclerViewTask,
      @NonNull RecyclerView rvAlert, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnSetRule = btnSetRule;
    this.flBannerKeywords = flBannerKeywords;
    this.flBannerSocialMedia = flBannerSocialMedia;
    this.layoutAppActivity = layoutAppActivity;
    this.layoutChildProfile = layoutChildProfile;
    this.layoutKeywords = layoutKeywords;
    this.layoutProgress = layoutProgress;
    this.layoutScreenTime = layoutScreenTime;
    this.layoutSelectDevice = layoutSelectDevice;
    this.layoutSocialMedia = layoutSocialMedia;
    this.layoutWebActivity = layoutWebActivity;
    this.pendingDeviceAttach = pendingDeviceAttach;
    this.recyclerViewApps = recyclerViewApps;
    this.recyclerViewTask = recyclerViewTask;
    this.rvAlert = rvAlert;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout cast in bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDetailsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDetailsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies LayoutParams for the root, and
    // attaching, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_child_details_dashboard, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDetailsDashboardBinding bind(@NonNull View rootView) {
    // Tracks the ID under test; when the block is left by break, it still names the view that was
    // not found.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported, for
    // example btnSetRule if it is among them.
    missingId: {
      id = R.id.btnSetRule;
      ArabicTextView btnSetRule = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetRule == null) {
        break missingId;
      }

      id = R.id.flBannerKeywords;
      FrameLayout flBannerKeywords = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerKeywords == null) {
        break missingId;
      }

      id = R.id.flBannerSocialMedia;
      FrameLayout flBannerSocialMedia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerSocialMedia == null) {
        break missingId;
      }

      id = R.id.layoutAppActivity;
      View layoutAppActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppActivity == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, so any exception from it stops this
      // method before the later top-level lookups run.
      IncludeAppActivityBinding binding_layoutAppActivity = IncludeAppActivityBinding.bind(layoutAppActivity);

      id = R.id.layoutChildProfile;
      View layoutChildProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildProfile == null) {
        break missingId;
      }
      IncludeEditChildBinding binding_layoutChildProfile = IncludeEditChildBinding.bind(layoutChildProfile);

      id = R.id.layoutKeywords;
      View layoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywords == null) {
        break missingId;
      }
      IncludeKeywordsChildDashboardBinding binding_layoutKeywords = IncludeKeywordsChildDashboardBinding.bind(layoutKeywords);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.layoutScreenTime;
      View layoutScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenTime == null) {
        break missingId;
      }
      IncludeChildDetailScreenTimeBinding binding_layoutScreenTime = IncludeChildDetailScreenTimeBinding.bind(layoutScreenTime);

      id = R.id.layoutSelectDevice;
      View layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }
      LayoutSelectDeviceBinding binding_layoutSelectDevice = LayoutSelectDeviceBinding.bind(layoutSelectDevice);

      id = R.id.layoutSocialMedia;
      View layoutSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialMedia == null) {
        break missingId;
      }
      IncludeSocialMediaBinding binding_layoutSocialMedia = IncludeSocialMediaBinding.bind(layoutSocialMedia);

      id = R.id.layoutWebActivity;
      View layoutWebActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebActivity == null) {
        break missingId;
      }
      IncludeWebActivityBinding binding_layoutWebActivity = IncludeWebActivityBinding.bind(layoutWebActivity);

      id = R.id.pendingDeviceAttach;
      View pendingDeviceAttach = ViewBindings.findChildViewById(rootView, id);
      if (pendingDeviceAttach == null) {
        break missingId;
      }
      IncludePendingAddDeviceBinding binding_pendingDeviceAttach = IncludePendingAddDeviceBinding.bind(pendingDeviceAttach);

      id = R.id.recyclerViewApps;
      RecyclerView recyclerViewApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      id = R.id.recyclerViewTask;
      RecyclerView recyclerViewTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.rvAlert;
      RecyclerView rvAlert = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // toolbar comes last, so a layout lacking both scrollView and toolbar reports scrollView.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      // Reached only when every lookup has succeeded; the root cast runs last, so a root that is
      // not a ConstraintLayout fails with ClassCastException only after all children were found.
      return new FragmentChildDetailsDashboardBinding((ConstraintLayout) rootView, btnSetRule,
          flBannerKeywords, flBannerSocialMedia, binding_layoutAppActivity, binding_layoutChildProfile,
          binding_layoutKeywords, binding_layoutProgress, binding_layoutScreenTime,
          binding_layoutSelectDevice, binding_layoutSocialMedia, binding_layoutWebActivity,
          binding_pendingDeviceAttach, recyclerViewApps, recyclerViewTask, rvAlert, scrollView,
          binding_toolbar);
    }
    // For example, if only the rvAlert list is absent, every earlier lookup passes, the break
    // leaves id as R.id.rvAlert, and the message ends with :id/rvAlert.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets the exception instead of a half-filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
