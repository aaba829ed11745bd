/*
 * Gives typed access to the children of the video monitoring layout, fourteen required views in
 * all. Three of them are included sub-layouts (ll_video_summary, progress_view and toolbar), each
 * wrapped in its own binding. inflate builds the view tree and calls bind, which resolves the ids
 * in a fixed order, binds each included layout as soon as it is found, and throws on the first id
 * that is missing. Once bind returns, every field is non-null and final.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentVideoMonitoringBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnDeleteSelected;

  public final ArabicTextView btnDevice;

  public final MaterialCardView cardViewDevice;

  public final MaterialCardView cardViewWeek;

  public final CheckBox cbSelectAll;

  public final FrameLayout flBannerVideo;

  /**
   * Binding for the included layout found under R.id.ll_video_summary; the field name differs from
   * that id.
   */
  public final LayoutVideoSummaryBinding llVideoSummary;

  /**
   * Built from the view under R.id.progress_view with IncludeProgressLoaderBinding, a different
   * sub-binding type from the one other screens use for a field of the same name.
   */
  public final IncludeProgressLoaderBinding progressView;

  public final RecyclerView recyclerView;

  /**
   * Typed as WeekCalender, so the view found under R.id.rvDayFilter must be that class, or the
   * cast in bind throws.
   */
  public final WeekCalender rvDayFilter;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvSelectDevice;

  public final ArabicTextView tvVideoMonitoringHistory;

  public final ArabicTextView txtDateSelected;

  /**
   * Each argument is stored as passed; non-null values are ensured only when the object is built
   * by bind.
   */
  public FragmentVideoMonitoringBinding(ConstraintLayout rootView,
      ArabicTextView btnDeleteSelected, ArabicTextView btnDevice,
      MaterialCardView cardViewDevice, MaterialCardView cardViewWeek,
      CheckBox cbSelectAll, FrameLayout flBannerVideo,
      LayoutVideoSummaryBinding llVideoSummary,
      IncludeProgressLoaderBinding progressView, RecyclerView recyclerView,
      WeekCalender rvDayFilter, ToolbarHeaderBinding toolbar,
      ArabicTextView tvSelectDevice, ArabicTextView tvVideoMonitoringHistory,
      ArabicTextView txtDateSelected) {
    this.rootView = rootView;
    this.btnDeleteSelected = btnDeleteSelected;
    this.btnDevice = btnDevice;
    this.cardViewDevice = cardViewDevice;
    this.cardViewWeek = cardViewWeek;
    this.cbSelectAll = cbSelectAll;
    this.flBannerVideo = flBannerVideo;
    this.llVideoSummary = llVideoSummary;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rvDayFilter = rvDayFilter;
    this.toolbar = toolbar;
    this.tvSelectDevice = tvSelectDevice;
    this.tvVideoMonitoringHistory = tvVideoMonitoringHistory;
    this.txtDateSelected = txtDateSelected;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoMonitoringBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoMonitoringBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the view is added by
    // hand below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_video_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoMonitoringBinding bind(View rootView) {
    int id;
    // Each missing view breaks out of this block to the throw below, skipping construction of the
    // object.
    missingId: {
      id = R.id.btnDeleteSelected;
      ArabicTextView btnDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSelected == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      ArabicTextView btnDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.cardViewDevice;
      MaterialCardView cardViewDevice = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewDevice == null) {
        break missingId;
      }

      id = R.id.cardViewWeek;
      MaterialCardView cardViewWeek = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewWeek == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.flBannerVideo;
      FrameLayout flBannerVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerVideo == null) {
        break missingId;
      }

      // id is updated before each lookup. For example, if only this included layout is missing,
      // the six lookups before it succeed and the error names R.id.ll_video_summary.
      id = R.id.ll_video_summary;
      View ll_video_summary = ViewBindings.findChildViewById(rootView, id);
      if (ll_video_summary == null) {
        break missingId;
      }
      // Sub-bindings are created inside the block, so a later missing id still throws after
      // earlier sub-bindings have been built; nothing is returned in that case.
      LayoutVideoSummaryBinding binding_llVideoSummary = LayoutVideoSummaryBinding.bind(ll_video_summary);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_progressView = IncludeProgressLoaderBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDayFilter;
      // The cast is applied before the null check, but a null result passes the cast and is then
      // caught by the check.
      WeekCalender rvDayFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (rvDayFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvSelectDevice;
      ArabicTextView tvSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvVideoMonitoringHistory;
      ArabicTextView tvVideoMonitoringHistory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMonitoringHistory == null) {
        break missingId;
      }

      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded. The root is cast to
      // ConstraintLayout here.
      return new FragmentVideoMonitoringBinding((ConstraintLayout) rootView, btnDeleteSelected,
          btnDevice, cardViewDevice, cardViewWeek, cbSelectAll, flBannerVideo, binding_llVideoSummary,
          binding_progressView, recyclerView, rvDayFilter, binding_toolbar, tvSelectDevice,
          tvVideoMonitoringHistory, txtDateSelected);
    }
    // The missing id is resolved to its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
