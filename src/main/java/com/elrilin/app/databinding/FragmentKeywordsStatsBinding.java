/*
 * Builds a typed holder for the layout R.layout.fragment_keywords_stats. inflate creates the view
 * tree and hands its root to bind. bind looks up thirteen required views below that root and wraps
 * the ones with ids progress_view and toolbar in their own nested bindings. It checks the ids in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it, so an instance returned by bind has every field set. The instance holds only final
 * references: callers read the fields directly and use getRoot to place or show the tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentKeywordsStatsBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; getRoot returns this same object, so
   * it is what a caller attaches or hands back as the content view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnDeleteSelected;

  @NonNull
  public final ArabicTextView btnDevice;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final FrameLayout flBannerKeywordsStats;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Holds the nested binding built over the view found with id progress_view, not the view itself,
   * so callers reach its parts through that binding's fields.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WeekCalender rvDayFilter;

  /**
   * Nested binding over the view found with id toolbar, built the same way as progressView.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvCategoryTitle;

  /**
   * Filled from the id tv_no_data_found, so the field name and the layout id differ; search the
   * layout by the id when renaming either.
   */
  @NonNull
  public final ArabicTextView tvNoDataFound;

  @NonNull
  public final ArabicTextView tvSelectDevice;

  @NonNull
  public final ArabicTextView txtDateSelected;

  /**
   * Stores each reference as given, with no null or type checks; bind is what guarantees non-null
   * arguments, so a direct caller must supply them itself. Many neighbouring parameters share the
   * type ArabicTextView, so swapping two of them still compiles but binds the wrong views.
   */
  public FragmentKeywordsStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnDeleteSelected, @NonNull ArabicTextView btnDevice,
      @NonNull CheckBox cbSelectAll, @NonNull FrameLayout flBannerKeywordsStats,
      @NonNull ImageView ivFilter, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull WeekCalender rvDayFilter,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvCategoryTitle,
      @NonNull ArabicTextView tvNoDataFound, @NonNull ArabicTextView tvSelectDevice,
      @NonNull ArabicTextView txtDateSelected) {
    this.rootView = rootView;
    this.btnDeleteSelected = btnDeleteSelected;
    this.btnDevice = btnDevice;
    this.cbSelectAll = cbSelectAll;
    this.flBannerKeywordsStats = flBannerKeywordsStats;
    this.ivFilter = ivFilter;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rvDayFilter = rvDayFilter;
    this.toolbar = toolbar;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectDevice = tvSelectDevice;
    this.txtDateSelected = txtDateSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentKeywordsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflater.inflate uses the parent only to build the root's layout params;
   * attaching happens afterwards through addView when attachToParent is true, which then needs a
   * non-null parent. In both cases the root goes through bind before this returns.
   */
  @NonNull
  public static FragmentKeywordsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keywords_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and returns a filled binding, or throws; rootView
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentKeywordsStatsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnDeleteSelected;
      // The cast throws ClassCastException if the layout declares a different class for this id;
      // the same holds for every typed lookup below.
      ArabicTextView btnDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSelected == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      ArabicTextView btnDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.flBannerKeywordsStats;
      FrameLayout flBannerKeywordsStats = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerKeywordsStats == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Looked up as a plain View and only then passed to CustomProgressViewBinding.bind, so no
      // cast here checks its type; anything that nested bind throws is not caught and leaves this
      // method as is.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDayFilter;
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

      id = R.id.tvCategoryTitle;
      ArabicTextView tvCategoryTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      ArabicTextView tvSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the arguments must follow the
      // constructor's parameter order exactly.
      return new FragmentKeywordsStatsBinding((ConstraintLayout) rootView, btnDeleteSelected,
          btnDevice, cbSelectAll, flBannerKeywordsStats, ivFilter, binding_progressView,
          recyclerView, rvDayFilter, binding_toolbar, tvCategoryTitle, tvNoDataFound,
          tvSelectDevice, txtDateSelected);
    }
    // getResourceName turns the int id into its package:id/name form, so a missing btnDevice gives
    // a message ending in :id/btnDevice rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
