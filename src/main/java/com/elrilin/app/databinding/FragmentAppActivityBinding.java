/*
 * Holds typed references to the views of a screen layout that has two bar charts, three lists,
 * filter cards, image buttons, text labels and four included sub-layouts. The inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by id in a
 * fixed order and wraps each included sub-layout in its own binding object. It calls the
 * constructor only when every lookup succeeds; otherwise it throws NullPointerException naming the
 * first id it failed to find. getRoot hands the top ConstraintLayout to whoever hosts the screen.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * One instance covers one inflated tree, and every field is final, so the references set by bind
 * stay fixed for the object's lifetime. Inflating the layout again gives a new instance whose
 * views are distinct from this one's.
 */
public final class FragmentAppActivityBinding implements ViewBinding {
  /**
   * The top of the tree, obtained by casting the View given to bind. A root that is not a
   * ConstraintLayout fails with ClassCastException only at the final cast, after all child lookups
   * have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart barChartByApp;

  @NonNull
  public final ConstraintLayout clSelectedDevice;

  @NonNull
  public final MaterialCardView cvDayFilter;

  @NonNull
  public final MaterialCardView cvGraphs;

  @NonNull
  public final FrameLayout flBannerApp;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  /**
   * Declared as AppCompatImageView, unlike idImgLeft, so the view with this id must be that class
   * or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView idImgRight;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Holds a binding object rather than a view, so the toolbar's own children are reached through
   * this field and not through this class.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Like layoutToolbar, this wraps an included sub-layout; its id in bind is progress_view, not
   * progressView.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final RecyclerView rvCategoryIndicators;

  @NonNull
  public final RecyclerView rvMostUsed;

  /**
   * Both placeholder fields share one binding type but wrap different included roots, so each
   * one's children belong only to its own include.
   */
  @NonNull
  public final IncludeScreenTimePlaceholderBinding screenTimePlaceholderApp;

  @NonNull
  public final IncludeScreenTimePlaceholderBinding screenTimePlaceholderCategory;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvBatteryStatus;

  @NonNull
  public final ArabicTextView tvByApp;

  @NonNull
  public final ArabicTextView tvByCategory;

  @NonNull
  public final ArabicTextView tvDeviceName;

  @NonNull
  public final ArabicTextView tvFourteen;

  @NonNull
  public final ArabicTextView tvMonth;

  @NonNull
  public final ArabicTextView tvMostUsed;

  @NonNull
  public final ArabicTextView tvSelectDeviceLabel;

  @NonNull
  public final ArabicTextView tvSetTimeLimit;

  @NonNull
  public final ArabicTextView tvSeven;

  @NonNull
  public final ArabicTextView tvToday;

  @NonNull
  public final ArabicTextView txtDateSelected;

  public FragmentAppActivityBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull BarChart barChartByApp, @NonNull ConstraintLayout clSelectedDevice,
      @NonNull MaterialCardView cvDayFilter, @NonNull MaterialCardView cvGraphs,
      @NonNull FrameLayout flBannerApp, @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull AppCompatImageView idImgRight, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivFilter, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvApps, @NonNull RecyclerView rvCategoryIndicators,
      @NonNull RecyclerView rvMostUsed,
      @NonNull IncludeScreenTimePlaceholderBinding screenTimePlaceholderApp,
      @NonNull IncludeScreenTimePlaceholderBinding screenTimePlaceholderCategory,
      @NonNull LinearLayout spinnerMobileDevicesFilter, @NonNull ArabicTextView tvBatteryStatus,
      @NonNull ArabicTextView tvByApp, @NonNull ArabicTextView tvByCategory,
      @NonNull ArabicTextView tvDeviceName, @NonNull ArabicTextView tvFourteen,
      @NonNull ArabicTextView tvMonth, @NonNull ArabicTextView tvMostUsed,
      @NonNull ArabicTextView tvSelectDeviceLabel, @NonNull ArabicTextView tvSetTimeLimit,
      @NonNull ArabicTextView tvSeven, @NonNull ArabicTextView tvToday,
      @NonNull ArabicTextView txtDateSelected) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChartByApp = barChartByApp;
    this.clSelectedDevice = clSelectedDevice;
    this.cvDayFilter = cvDayFilter;
    this.cvGraphs = cvGraphs;
    this.flBannerApp = flBannerApp;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
    this.idImgRight = idImgRight;
    this.ivCalendar = ivCalendar;
    this.ivFilter = ivFilter;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.rvApps = rvApps;
    this.rvCategoryIndicators = rvCategoryIndicators;
    this.rvMostUsed = rvMostUsed;
    this.screenTimePlaceholderApp = screenTimePlaceholderApp;
    this.screenTimePlaceholderCategory = screenTimePlaceholderCategory;
    this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvByApp = tvByApp;
    this.tvByCategory = tvByCategory;
    this.tvDeviceName = tvDeviceName;
    this.tvFourteen = tvFourteen;
    this.tvMonth = tvMonth;
    this.tvMostUsed = tvMostUsed;
    this.tvSelectDeviceLabel = tvSelectDeviceLabel;
    this.tvSetTimeLimit = tvSetTimeLimit;
    this.tvSeven = tvSeven;
    this.tvToday = tvToday;
    this.txtDateSelected = txtDateSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the one stored at construction.
    return rootView;
  }

  @NonNull
  public static FragmentAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to be resolved against,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, which bind needs,
    // instead of the parent. Passing parent still lets the root's layout params be built for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_app_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned binding rooted at the inflated view.
      // Binding happens only after the view is in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id. The order of checks decides which
   * id is reported. If both tvSeven and tvToday are absent, tvSeven is checked first, so the
   * message names tvSeven.
   */
  @NonNull
  public static FragmentAppActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from anywhere in this labeled block skips the return and lands on the throw below,
    // with id still holding the failed lookup's id.
    missingId: {
      id = R.id.barChart;
      // Each cast assumes the view found has the declared class. A view that has the right id but
      // a different type throws ClassCastException, not the missing-view error.
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barChartByApp;
      BarChart barChartByApp = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChartByApp == null) {
        break missingId;
      }

      id = R.id.clSelectedDevice;
      ConstraintLayout clSelectedDevice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDevice == null) {
        break missingId;
      }

      id = R.id.cvDayFilter;
      MaterialCardView cvDayFilter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDayFilter == null) {
        break missingId;
      }

      id = R.id.cvGraphs;
      MaterialCardView cvGraphs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGraphs == null) {
        break missingId;
      }

      id = R.id.flBannerApp;
      FrameLayout flBannerApp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerApp == null) {
        break missingId;
      }

      id = R.id.idImgBattery;
      ImageView idImgBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idImgBattery == null) {
        break missingId;
      }

      id = R.id.idImgLeft;
      ImageView idImgLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idImgLeft == null) {
        break missingId;
      }

      id = R.id.idImgRight;
      AppCompatImageView idImgRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (idImgRight == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because the field stores a binding, not the view. The nested
      // bind call on the next step wraps it before the remaining lookups continue.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so the toolbar's binding is built even if a later view
      // turns out to be missing and the whole call throws.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The resource id is progress_view, so an error message shows that name, not the Java field
      // name.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvApps;
      RecyclerView rvApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.rvCategoryIndicators;
      RecyclerView rvCategoryIndicators = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryIndicators == null) {
        break missingId;
      }

      id = R.id.rvMostUsed;
      RecyclerView rvMostUsed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMostUsed == null) {
        break missingId;
      }

      id = R.id.screenTimePlaceholderApp;
      View screenTimePlaceholderApp = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholderApp == null) {
        break missingId;
      }
      // Wraps the first placeholder include; the second is bound separately with the same binding
      // class.
      IncludeScreenTimePlaceholderBinding binding_screenTimePlaceholderApp = IncludeScreenTimePlaceholderBinding.bind(screenTimePlaceholderApp);

      id = R.id.screenTimePlaceholderCategory;
      View screenTimePlaceholderCategory = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholderCategory == null) {
        break missingId;
      }
      // A second, independent binding of the same class. Swapping the two ids would swap which
      // placeholder each field controls, with no error.
      IncludeScreenTimePlaceholderBinding binding_screenTimePlaceholderCategory = IncludeScreenTimePlaceholderBinding.bind(screenTimePlaceholderCategory);

      id = R.id.spinnerMobileDevicesFilter;
      LinearLayout spinnerMobileDevicesFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMobileDevicesFilter == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      ArabicTextView tvBatteryStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvByApp;
      ArabicTextView tvByApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByApp == null) {
        break missingId;
      }

      id = R.id.tvByCategory;
      ArabicTextView tvByCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByCategory == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ArabicTextView tvDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvFourteen;
      ArabicTextView tvFourteen = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourteen == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      ArabicTextView tvMonth = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMostUsed;
      ArabicTextView tvMostUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMostUsed == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceLabel;
      ArabicTextView tvSelectDeviceLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tvSetTimeLimit;
      ArabicTextView tvSetTimeLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      ArabicTextView tvSeven = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvToday;
      ArabicTextView tvToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The root cast here is the last
      // point at which bind can still fail.
      return new FragmentAppActivityBinding((ConstraintLayout) rootView, barChart, barChartByApp,
          clSelectedDevice, cvDayFilter, cvGraphs, flBannerApp, idImgBattery, idImgLeft,
          idImgRight, ivCalendar, ivFilter, binding_layoutToolbar, nestedScrollView,
          binding_progressView, rvApps, rvCategoryIndicators, rvMostUsed,
          binding_screenTimePlaceholderApp, binding_screenTimePlaceholderCategory,
          spinnerMobileDevicesFilter, tvBatteryStatus, tvByApp, tvByCategory, tvDeviceName,
          tvFourteen, tvMonth, tvMostUsed, tvSelectDeviceLabel, tvSetTimeLimit, tvSeven, tvToday,
          txtDateSelected);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form, and it would itself throw Resources.NotFoundException for an id the
    // resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
