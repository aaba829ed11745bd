/*
 * Holds typed references to the views of include_screen_time_2_placeholder: a bar chart, a card, a
 * progress bar, two relative layouts, a recycler view, four ArabicTextView labels and a nested
 * placeholder binding. inflate builds the view tree and hands its root to bind. bind resolves
 * every id in a fixed order and constructs the binding only after all of them are found. The
 * nested screenTimePlaceholder view is found here and then bound by
 * IncludeScreenTimePlaceholderBinding.bind, so a gap inside that view surfaces as that class's
 * exception.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeScreenTime2PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cvGraph;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDashboardTime;

  @NonNull
  public final RelativeLayout rlScreenSizeContainer;

  @NonNull
  public final RecyclerView rvCategoryIndicators;

  /**
   * Holds a binding rather than a view; its getRoot is the ConstraintLayout found under id
   * screenTimePlaceholder.
   */
  @NonNull
  public final IncludeScreenTimePlaceholderBinding screenTimePlaceholder;

  @NonNull
  public final ArabicTextView tvFamilyScreenTime;

  @NonNull
  public final ArabicTextView tvRemainingScreenTime;

  @NonNull
  public final ArabicTextView tvToday;

  @NonNull
  public final ArabicTextView tvTotalConsumed;

  public IncludeScreenTime2PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull CardView cvGraph, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDashboardTime, @NonNull RelativeLayout rlScreenSizeContainer,
      @NonNull RecyclerView rvCategoryIndicators,
      @NonNull IncludeScreenTimePlaceholderBinding screenTimePlaceholder,
      @NonNull ArabicTextView tvFamilyScreenTime, @NonNull ArabicTextView tvRemainingScreenTime,
      @NonNull ArabicTextView tvToday, @NonNull ArabicTextView tvTotalConsumed) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cvGraph = cvGraph;
    this.progressBar = progressBar;
    this.rlDashboardTime = rlDashboardTime;
    this.rlScreenSizeContainer = rlScreenSizeContainer;
    this.rvCategoryIndicators = rvCategoryIndicators;
    this.screenTimePlaceholder = screenTimePlaceholder;
    this.tvFamilyScreenTime = tvFamilyScreenTime;
    this.tvRemainingScreenTime = tvRemainingScreenTime;
    this.tvToday = tvToday;
    this.tvTotalConsumed = tvTotalConsumed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static IncludeScreenTime2PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenTime2PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent,
    // which bind needs. attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_screen_time_2_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenTime2PlaceholderBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // id holds whichever id was being looked up when a break happens. For example, if barChart
    // through rlDashboardTime are found but rlScreenSizeContainer is absent, the message names
    // rlScreenSizeContainer and the later ids are never looked up.
    missingId: {
      id = R.id.barChart;
      // This cast fails with ClassCastException if the view carrying the id is not a BarChart,
      // which is separate from the missing-view path.
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cvGraph;
      CardView cvGraph = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGraph == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlDashboardTime;
      RelativeLayout rlDashboardTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardTime == null) {
        break missingId;
      }

      id = R.id.rlScreenSizeContainer;
      RelativeLayout rlScreenSizeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScreenSizeContainer == null) {
        break missingId;
      }

      id = R.id.rvCategoryIndicators;
      RecyclerView rvCategoryIndicators = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryIndicators == null) {
        break missingId;
      }

      id = R.id.screenTimePlaceholder;
      // The lookup uses plain View because the nested bind checks the type by casting this view to
      // ConstraintLayout.
      View screenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholder == null) {
        break missingId;
      }
      // The nested bind searches only inside the found view. If one of its own ids is missing, it
      // throws its own NullPointerException before the remaining lookups here run.
      IncludeScreenTimePlaceholderBinding binding_screenTimePlaceholder = IncludeScreenTimePlaceholderBinding.bind(screenTimePlaceholder);

      id = R.id.tvFamilyScreenTime;
      ArabicTextView tvFamilyScreenTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyScreenTime == null) {
        break missingId;
      }

      id = R.id.tvRemainingScreenTime;
      ArabicTextView tvRemainingScreenTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingScreenTime == null) {
        break missingId;
      }

      id = R.id.tvToday;
      ArabicTextView tvToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTotalConsumed;
      ArabicTextView tvTotalConsumed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConsumed == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type passes every lookup and fails at
      // this point.
      return new IncludeScreenTime2PlaceholderBinding((ConstraintLayout) rootView, barChart,
          cvGraph, progressBar, rlDashboardTime, rlScreenSizeContainer, rvCategoryIndicators,
          binding_screenTimePlaceholder, tvFamilyScreenTime, tvRemainingScreenTime, tvToday,
          tvTotalConsumed);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // com.elrilin.app:id/tvToday, so the message identifies exactly which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
