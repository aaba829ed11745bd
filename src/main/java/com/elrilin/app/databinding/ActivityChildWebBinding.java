/*
 * Holds typed references to the views of the activity_child_web layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout with one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * resolves every child by ID, wraps the four included layouts in their own binding types, and
 * hands everything to the constructor. The instance only stores references to views in the
 * hierarchy that rootView belongs to. A missing child stops binding with a NullPointerException
 * that names that child's resource.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
 * Every field is final and set once by the constructor, so a binding always reflects the hierarchy
 * it was bound to; binding a newly inflated layout needs a new instance.
 */
public final class ActivityChildWebBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the root it receives to ConstraintLayout, so a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Binding for an included layout rather than a raw view: bind finds the include's root by the
   * familyPlaceholderShimmer ID and passes it to IncludeMyFamilyPlaceholderBinding.bind, so nested
   * views are reached through that object's fields.
   */
  @NonNull
  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  @NonNull
  public final FrameLayout flBannerWeb;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  @NonNull
  public final AppCompatImageView idImgRight;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ConstraintLayout layoutDevice;

  /**
   * Nested binding for the included toolbar; ActivityDirectionBinding uses the same
   * ToolbarHeaderImageBinding type for its layoutToolbar field.
   */
  @NonNull
  public final ToolbarHeaderImageBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound from the view whose ID is progress_view, so the layout has no ID spelled progressView.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerViewMostUsedApps;

  @NonNull
  public final RecyclerView rvCategoryIndicators;

  @NonNull
  public final IncludeScreenTimePlaceholderBinding screenTimePlaceholder;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvBatteryStatus;

  @NonNull
  public final ArabicTextView tvDeviceName;

  @NonNull
  public final ArabicTextView tvSelectDeviceLabel;

  @NonNull
  public final ArabicTextView txtDateSelected;

  @NonNull
  public final ArabicTextView txtFourteen;

  @NonNull
  public final ArabicTextView txtMonth;

  @NonNull
  public final ArabicTextView txtMostUsed;

  @NonNull
  public final ArabicTextView txtSeven;

  @NonNull
  public final ArabicTextView txtTime;

  @NonNull
  public final ArabicTextView txtToday;

  public ActivityChildWebBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull AppCompatButton btnDelete, @NonNull MaterialCardView cardViewFilter,
      @NonNull CheckBox cbSelectAll, @NonNull IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      @NonNull FrameLayout flBannerWeb, @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull AppCompatImageView idImgRight, @NonNull ImageView imgCalendar,
      @NonNull ConstraintLayout layoutDevice, @NonNull ToolbarHeaderImageBinding layoutToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView recyclerViewMostUsedApps, @NonNull RecyclerView rvCategoryIndicators,
      @NonNull IncludeScreenTimePlaceholderBinding screenTimePlaceholder,
      @NonNull LinearLayout spinnerMobileDevicesFilter, @NonNull ArabicTextView tvBatteryStatus,
      @NonNull ArabicTextView tvDeviceName, @NonNull ArabicTextView tvSelectDeviceLabel,
      @NonNull ArabicTextView txtDateSelected, @NonNull ArabicTextView txtFourteen,
      @NonNull ArabicTextView txtMonth, @NonNull ArabicTextView txtMostUsed,
      @NonNull ArabicTextView txtSeven, @NonNull ArabicTextView txtTime,
      @NonNull ArabicTextView txtToday) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnDelete = btnDelete;
    this.cardViewFilter = cardViewFilter;
    this.cbSelectAll = cbSelectAll;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.flBannerWeb = flBannerWeb;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
    this.idImgRight = idImgRight;
    this.imgCalendar = imgCalendar;
    this.layoutDevice = layoutDevice;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.recyclerViewMostUsedApps = recyclerViewMostUsedApps;
    this.rvCategoryIndicators = rvCategoryIndicators;
    this.screenTimePlaceholder = screenTimePlaceholder;
    this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvSelectDeviceLabel = tvSelectDeviceLabel;
    this.txtDateSelected = txtDateSelected;
    this.txtFourteen = txtFourteen;
    this.txtMonth = txtMonth;
    this.txtMostUsed = txtMostUsed;
    this.txtSeven = txtSeven;
    this.txtTime = txtTime;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, narrowed from the View that ViewBinding.getRoot
    // declares to ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChildWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the root's layout_ attributes have no parent to
    // resolve against, and the result stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. When a parent is given, the root's layout parameters can still
    // be generated from it. With attach false, inflate returns the layout root itself instead of
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_child_web, parent, false);
    // Attaching is a separate step, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChildWebBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks to the error path below with id still holding the
    // ID that failed, and only a run in which every view is found reaches the return inside.
    missingId: {
      // IDs are checked one at a time in this fixed order, so when several views are absent only
      // the first in the sequence is reported; for example, with both btnDelete and txtToday
      // absent, id holds R.id.btnDelete at the break.
      id = R.id.barChart;
      // findChildViewById searches below rootView; the cast throws ClassCastException if the view
      // with this ID is not a BarChart, which is a different failure from the missing-view path.
      BarChart barChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardViewFilter;
      MaterialCardView cardViewFilter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.familyPlaceholderShimmer;
      // Include roots are fetched as plain View, so no cast happens at this level.
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so
      // IncludeMyFamilyPlaceholderBinding.bind never receives null from this method.
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.flBannerWeb;
      FrameLayout flBannerWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerWeb == null) {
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

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.layoutDevice;
      ConstraintLayout layoutDevice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Same pattern as the other includes: the found toolbar root becomes the argument of
      // ToolbarHeaderImageBinding.bind.
      ToolbarHeaderImageBinding binding_layoutToolbar = ToolbarHeaderImageBinding.bind(layoutToolbar);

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
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerViewMostUsedApps;
      RecyclerView recyclerViewMostUsedApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMostUsedApps == null) {
        break missingId;
      }

      id = R.id.rvCategoryIndicators;
      RecyclerView rvCategoryIndicators = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryIndicators == null) {
        break missingId;
      }

      id = R.id.screenTimePlaceholder;
      View screenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholder == null) {
        break missingId;
      }
      // The fourth and last include, wrapped the same way before the remaining plain lookups
      // continue.
      IncludeScreenTimePlaceholderBinding binding_screenTimePlaceholder = IncludeScreenTimePlaceholderBinding.bind(screenTimePlaceholder);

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

      id = R.id.tvSelectDeviceLabel;
      ArabicTextView tvSelectDeviceLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceLabel == null) {
        break missingId;
      }

      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      id = R.id.txtFourteen;
      ArabicTextView txtFourteen = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFourteen == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      ArabicTextView txtMonth = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMostUsed;
      ArabicTextView txtMostUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMostUsed == null) {
        break missingId;
      }

      id = R.id.txtSeven;
      ArabicTextView txtSeven = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtToday;
      ArabicTextView txtToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The root cast is the last check and throws
      // ClassCastException if the layout root is not a ConstraintLayout. The four include bindings
      // are passed in place of their raw views.
      return new ActivityChildWebBinding((ConstraintLayout) rootView, barChart, btnDelete,
          cardViewFilter, cbSelectAll, binding_familyPlaceholderShimmer, flBannerWeb, idImgBattery,
          idImgLeft, idImgRight, imgCalendar, layoutDevice, binding_layoutToolbar, nestedScrollView,
          binding_progressView, recyclerViewMostUsedApps, rvCategoryIndicators,
          binding_screenTimePlaceholder, spinnerMobileDevicesFilter, tvBatteryStatus, tvDeviceName,
          tvSelectDeviceLabel, txtDateSelected, txtFourteen, txtMonth, txtMostUsed, txtSeven,
          txtTime, txtToday);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view rather than a bare number; it throws Resources.NotFoundException if the ID cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
