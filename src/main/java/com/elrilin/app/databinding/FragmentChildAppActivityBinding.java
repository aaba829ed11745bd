/*
 * Maps the views of the fragment_child_app_activity layout onto typed final fields, so callers
 * reach each chart, card, list and text view without their own ID lookups. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up every required view in a fixed order and wraps the three
 * included layouts in their own binding objects. It builds the instance only when every lookup has
 * succeeded. The first view not found ends bind with a NullPointerException naming that view's
 * resource ID, so bind never returns a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Holds no state beyond the view references set once in the constructor, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class FragmentChildAppActivityBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout by bind; a layout whose root is another view type
   * fails there with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final MaterialCardView cvDayFilter;

  @NonNull
  public final MaterialCardView cvGraphs;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Not a view but the binding of an included layout, built from the view found under
   * R.id.layoutToolbar; its inner views are reached through this field.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the view whose resource ID is progress_view, so a missing-view message shows that
   * name rather than the field name.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RelativeLayout rlDashboardTime;

  @NonNull
  public final RecyclerView rvCategoryIndicators;

  @NonNull
  public final RecyclerView rvMostUsed;

  @NonNull
  public final IncludeScreenTimePlaceholderBinding screenTimePlaceholder;

  @NonNull
  public final ArabicTextView tvFourteen;

  @NonNull
  public final ArabicTextView tvMonth;

  @NonNull
  public final ArabicTextView tvMostUsed;

  @NonNull
  public final ArabicTextView tvRemainingScreenTime;

  @NonNull
  public final ArabicTextView tvSelectedFilterTime;

  @NonNull
  public final ArabicTextView tvSelectedFilterTimeValue;

  @NonNull
  public final ArabicTextView tvSeven;

  @NonNull
  public final ArabicTextView tvToday;

  @NonNull
  public final ArabicTextView tvTodayLabel;

  @NonNull
  public final ArabicTextView tvTotalConsumed;

  public FragmentChildAppActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull MaterialCardView cvDayFilter,
      @NonNull MaterialCardView cvGraphs, @NonNull ImageView ivCalendar,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull CustomProgressViewBinding progressView,
      @NonNull RelativeLayout rlDashboardTime, @NonNull RecyclerView rvCategoryIndicators,
      @NonNull RecyclerView rvMostUsed,
      @NonNull IncludeScreenTimePlaceholderBinding screenTimePlaceholder,
      @NonNull ArabicTextView tvFourteen, @NonNull ArabicTextView tvMonth,
      @NonNull ArabicTextView tvMostUsed, @NonNull ArabicTextView tvRemainingScreenTime,
      @NonNull ArabicTextView tvSelectedFilterTime,
      @NonNull ArabicTextView tvSelectedFilterTimeValue, @NonNull ArabicTextView tvSeven,
      @NonNull ArabicTextView tvToday, @NonNull ArabicTextView tvTodayLabel,
      @NonNull ArabicTextView tvTotalConsumed) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cvDayFilter = cvDayFilter;
    this.cvGraphs = cvGraphs;
    this.ivCalendar = ivCalendar;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.rlDashboardTime = rlDashboardTime;
    this.rvCategoryIndicators = rvCategoryIndicators;
    this.rvMostUsed = rvMostUsed;
    this.screenTimePlaceholder = screenTimePlaceholder;
    this.tvFourteen = tvFourteen;
    this.tvMonth = tvMonth;
    this.tvMostUsed = tvMostUsed;
    this.tvRemainingScreenTime = tvRemainingScreenTime;
    this.tvSelectedFilterTime = tvSelectedFilterTime;
    this.tvSelectedFilterTimeValue = tvSelectedFilterTimeValue;
    this.tvSeven = tvSeven;
    this.tvToday = tvToday;
    this.tvTodayLabel = tvTodayLabel;
    this.tvTotalConsumed = tvTotalConsumed;
  }

  /**
   * Returns the view that bind received, so repeated calls give the same instance and never
   * inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the inflater has nothing from
   * which to build LayoutParams for the root's layout_ attributes.
   */
  @NonNull
  public static FragmentChildAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams for the root; the false flag
    // leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_child_app_activity, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the returned binding reaches the same
    // views either way.
    return bind(root);
  }

  @NonNull
  public static FragmentChildAppActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Every failed lookup leaves this labeled block with break; falling out of it means some view
    // was missing, and only a complete set reaches the return at its end.
    missingId: {
      id = R.id.barChart;
      // The cast relies on the layout: a view with this ID but an unrelated class throws
      // ClassCastException here rather than producing the missing-view message.
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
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

      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Included layouts are fetched as plain View and handed to the nested binding's bind, which
      // runs its own lookups; any exception it throws propagates out of this method unchanged.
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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rlDashboardTime;
      RelativeLayout rlDashboardTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardTime == null) {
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

      id = R.id.screenTimePlaceholder;
      View screenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholder == null) {
        break missingId;
      }
      IncludeScreenTimePlaceholderBinding binding_screenTimePlaceholder = IncludeScreenTimePlaceholderBinding.bind(screenTimePlaceholder);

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

      id = R.id.tvRemainingScreenTime;
      ArabicTextView tvRemainingScreenTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingScreenTime == null) {
        break missingId;
      }

      id = R.id.tvSelectedFilterTime;
      ArabicTextView tvSelectedFilterTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFilterTime == null) {
        break missingId;
      }

      id = R.id.tvSelectedFilterTimeValue;
      ArabicTextView tvSelectedFilterTimeValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFilterTimeValue == null) {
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

      id = R.id.tvTodayLabel;
      ArabicTextView tvTodayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalConsumed;
      ArabicTextView tvTotalConsumed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumed == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded; the root is cast here, after the children
      // were checked, so a root of the wrong type surfaces only when every child exists.
      return new FragmentChildAppActivityBinding((ConstraintLayout) rootView, barChart, cvDayFilter,
          cvGraphs, ivCalendar, binding_layoutToolbar, nestedScrollView, progressBar,
          binding_progressView, rlDashboardTime, rvCategoryIndicators, rvMostUsed,
          binding_screenTimePlaceholder, tvFourteen, tvMonth, tvMostUsed, tvRemainingScreenTime,
          tvSelectedFilterTime, tvSelectedFilterTimeValue, tvSeven, tvToday, tvTodayLabel,
          tvTotalConsumed);
    }
    // Turns the numeric ID into its full resource name, such as com.elrilin.app:id/tvMonth, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so the inflate overloads propagate it too; a missing view shows up
    // at inflate or bind time, never later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
