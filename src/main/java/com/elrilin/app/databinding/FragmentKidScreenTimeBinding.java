/*
 * Builds a typed holder for the layout R.layout.fragment_kid_screen_time, which holds thirty
 * required views under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, which finds each view by id in field order and casts it to the field's type. The views
 * with ids layoutToolbar and progress_view are wrapped in their own nested bindings. bind stops at
 * the first absent id and throws a NullPointerException naming it, so an instance it returns holds
 * no null field. The binding keeps only final references and has no state of its own beyond them.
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

public final class FragmentKidScreenTimeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it, so it is the view
   * a caller places on screen.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the charting library's BarChart, so the cast in bind needs the element with id
   * barChart to be that class or a subclass.
   */
  @NonNull
  public final BarChart barChart;

  /**
   * A ConstraintLayout found below rootView, a separate view from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clSelectedDevice;

  @NonNull
  public final MaterialCardView cvDayFilter;

  @NonNull
  public final MaterialCardView cvGraphs;

  @NonNull
  public final MaterialCardView cvMostUsed;

  @NonNull
  public final MaterialCardView cvSetDailyTimeLimit;

  @NonNull
  public final FrameLayout flBannerScreenTime;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  /**
   * Typed AppCompatImageView while idImgLeft is a plain ImageView; changing either element's class
   * in the layout means changing this field type and the matching cast in bind, or bind fails at
   * the cast.
   */
  @NonNull
  public final AppCompatImageView idImgRight;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Holds the nested ToolbarHeaderBinding built over the view with id layoutToolbar, not the view
   * itself.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding over the view found with id progress_view; the field name and the id differ.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvCategoryIndicators;

  @NonNull
  public final RecyclerView rvMostUsed;

  /**
   * Typed LinearLayout as the field stands, so the cast in bind needs the element with this id to
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvBatteryStatus;

  @NonNull
  public final ArabicTextView tvDeviceName;

  @NonNull
  public final ArabicTextView tvFourteen;

  @NonNull
  public final ArabicTextView tvLabelToday;

  @NonNull
  public final ArabicTextView tvMonth;

  @NonNull
  public final ArabicTextView tvMostUsed;

  @NonNull
  public final ArabicTextView tvSelectDeviceLabel;

  @NonNull
  public final ArabicTextView tvSetDailyLimit;

  @NonNull
  public final ArabicTextView tvSetTimeLimit;

  @NonNull
  public final ArabicTextView tvSeven;

  @NonNull
  public final ArabicTextView tvToday;

  @NonNull
  public final ArabicTextView tvTotalTime;

  /**
   * Assigns the thirty-one references as given, with no checks; only bind guarantees they are
   * non-null. Eleven consecutive parameters at the end are all ArabicTextView, so a misordered
   * call still compiles but wires the wrong text views.
   */
  public FragmentKidScreenTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull ConstraintLayout clMainContent,
      @NonNull ConstraintLayout clSelectedDevice, @NonNull MaterialCardView cvDayFilter,
      @NonNull MaterialCardView cvGraphs, @NonNull MaterialCardView cvMostUsed,
      @NonNull MaterialCardView cvSetDailyTimeLimit, @NonNull FrameLayout flBannerScreenTime,
      @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull AppCompatImageView idImgRight, @NonNull ImageView ivCalendar,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvCategoryIndicators, @NonNull RecyclerView rvMostUsed,
      @NonNull LinearLayout spinnerMobileDevicesFilter, @NonNull ArabicTextView tvBatteryStatus,
      @NonNull ArabicTextView tvDeviceName, @NonNull ArabicTextView tvFourteen,
      @NonNull ArabicTextView tvLabelToday, @NonNull ArabicTextView tvMonth,
      @NonNull ArabicTextView tvMostUsed, @NonNull ArabicTextView tvSelectDeviceLabel,
      @NonNull ArabicTextView tvSetDailyLimit, @NonNull ArabicTextView tvSetTimeLimit,
      @NonNull ArabicTextView tvSeven, @NonNull ArabicTextView tvToday,
      @NonNull ArabicTextView tvTotalTime) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clMainContent = clMainContent;
    this.clSelectedDevice = clSelectedDevice;
    this.cvDayFilter = cvDayFilter;
    this.cvGraphs = cvGraphs;
    this.cvMostUsed = cvMostUsed;
    this.cvSetDailyTimeLimit = cvSetDailyTimeLimit;
    this.flBannerScreenTime = flBannerScreenTime;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
    this.idImgRight = idImgRight;
    this.ivCalendar = ivCalendar;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.rvCategoryIndicators = rvCategoryIndicators;
    this.rvMostUsed = rvMostUsed;
    this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvFourteen = tvFourteen;
    this.tvLabelToday = tvLabelToday;
    this.tvMonth = tvMonth;
    this.tvMostUsed = tvMostUsed;
    this.tvSelectDeviceLabel = tvSelectDeviceLabel;
    this.tvSetDailyLimit = tvSetDailyLimit;
    this.tvSetTimeLimit = tvSetTimeLimit;
    this.tvSeven = tvSeven;
    this.tvToday = tvToday;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentKidScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to inflater.inflate only supplies layout params because attach is false
   * there; addView then attaches the root when attachToParent is true, which requires a non-null
   * parent. The root is bound before anything is returned.
   */
  @NonNull
  public static FragmentKidScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kid_screen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirty views below rootView in field order, so when several are absent only the first
   * in that order is reported; rootView must itself be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentKidScreenTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    // The labelled block ends in a return, so leaving it without returning can only happen through
    // a break, which means a view was missing.
    missingId: {
      id = R.id.barChart;
      // Throws ClassCastException if the element with this id is not a BarChart; each typed lookup
      // below carries the same rule for its own type.
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.clMainContent;
      ConstraintLayout clMainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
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

      id = R.id.cvMostUsed;
      MaterialCardView cvMostUsed = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMostUsed == null) {
        break missingId;
      }

      id = R.id.cvSetDailyTimeLimit;
      MaterialCardView cvSetDailyTimeLimit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSetDailyTimeLimit == null) {
        break missingId;
      }

      id = R.id.flBannerScreenTime;
      FrameLayout flBannerScreenTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerScreenTime == null) {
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

      // Found as a plain View and wrapped by ToolbarHeaderBinding.bind before the next lookup
      // runs, so anything that nested bind throws escapes before any later id is checked.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Wrapped by CustomProgressViewBinding.bind in the same way; its type is checked only by
      // that nested bind, not by a cast here.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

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

      id = R.id.tvLabelToday;
      ArabicTextView tvLabelToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToday == null) {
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

      id = R.id.tvSetDailyLimit;
      ArabicTextView tvSetDailyLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetDailyLimit == null) {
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

      id = R.id.tvTotalTime;
      ArabicTextView tvTotalTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the argument order here must match the
      // constructor's parameter order one for one.
      return new FragmentKidScreenTimeBinding((ConstraintLayout) rootView, barChart,
          clMainContent, clSelectedDevice, cvDayFilter, cvGraphs, cvMostUsed, cvSetDailyTimeLimit,
          flBannerScreenTime, idImgBattery, idImgLeft, idImgRight, ivCalendar,
          binding_layoutToolbar, nestedScrollView, binding_progressView, rvCategoryIndicators,
          rvMostUsed, spinnerMobileDevicesFilter, tvBatteryStatus, tvDeviceName, tvFourteen,
          tvLabelToday, tvMonth, tvMostUsed, tvSelectDeviceLabel, tvSetDailyLimit, tvSetTimeLimit,
          tvSeven, tvToday, tvTotalTime);
    }
    // getResourceName gives the id's package:id/name form, so a missing tvTotalTime yields a
    // message ending in :id/tvTotalTime instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
