/*
 * Wraps the call-log screen layout, whose root is a NestedScrollView, and exposes its thirteen
 * required child views as final fields. Callers use inflate, which inflates the layout and then
 * hands its root to bind, or they call bind on an existing view tree. bind looks up each child id
 * in a fixed order and wraps the progress_view subtree in its own CustomProgressViewBinding. It
 * builds the object only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id it could not find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentCallLogBinding implements ViewBinding {
  /**
   * getRoot returns this same instance. bind obtains it by casting the view it was given, so a
   * root of any other type fails with ClassCastException.
   */
  public final NestedScrollView rootView;

  public final MaterialCheckBox cbDailyLimitCalenderApplyToAllDays;

  public final MaterialCardView filterSelectorParent;

  public final FrameLayout flBannerCall;

  public final ImageView imgCalendar;

  public final CustomProgressViewBinding progressView;

  public final RecyclerView rvCallLogAdapter;

  public final ArabicTextView tvSelectDeviceLabel;

  public final ArabicTextView txtDateSelected;

  public final ArabicTextView txtFourteen;

  public final ArabicTextView txtMonth;

  public final ArabicTextView txtSelectDevice;

  public final ArabicTextView txtSeven;

  public final ArabicTextView txtToday;

  /**
   * Only stores references and performs no lookups or checks. Calling it directly with null skips
   * the guarantee that bind gives that every field is non-null.
   */
  public FragmentCallLogBinding(NestedScrollView rootView,
      MaterialCheckBox cbDailyLimitCalenderApplyToAllDays,
      MaterialCardView filterSelectorParent, FrameLayout flBannerCall,
      ImageView imgCalendar, CustomProgressViewBinding progressView,
      RecyclerView rvCallLogAdapter, ArabicTextView tvSelectDeviceLabel,
      ArabicTextView txtDateSelected, ArabicTextView txtFourteen,
      ArabicTextView txtMonth, ArabicTextView txtSelectDevice,
      ArabicTextView txtSeven, ArabicTextView txtToday) {
    this.rootView = rootView;
    this.cbDailyLimitCalenderApplyToAllDays = cbDailyLimitCalenderApplyToAllDays;
    this.filterSelectorParent = filterSelectorParent;
    this.flBannerCall = flBannerCall;
    this.imgCalendar = imgCalendar;
    this.progressView = progressView;
    this.rvCallLogAdapter = rvCallLogAdapter;
    this.tvSelectDeviceLabel = tvSelectDeviceLabel;
    this.txtDateSelected = txtDateSelected;
    this.txtFourteen = txtFourteen;
    this.txtMonth = txtMonth;
    this.txtSelectDevice = txtSelectDevice;
    this.txtSeven = txtSeven;
    this.txtToday = txtToday;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentCallLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCallLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing parent still lets the root's layout
    // parameters be built for that parent. Attaching is done separately by addView so that bind
    // receives the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCallLogBinding bind(View rootView) {
    // id is set just before each lookup, so when a check breaks out of the labelled block it still
    // holds the id that failed. Example: if txtSeven is absent, the eleven earlier lookups
    // succeed, the break leaves id equal to R.id.txtSeven, and the exception names that id.
    int id;
    missingId: {
      id = R.id.cbDailyLimitCalenderApplyToAllDays;
      MaterialCheckBox cbDailyLimitCalenderApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDailyLimitCalenderApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.filterSelectorParent;
      MaterialCardView filterSelectorParent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorParent == null) {
        break missingId;
      }

      id = R.id.flBannerCall;
      FrameLayout flBannerCall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerCall == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Held as a plain View because it is passed to CustomProgressViewBinding.bind rather than
      // stored. The null check comes first so that bind is never called with null.
      View progress_view = ViewBindings.findChildViewById(rootView, id);
      if (progress_view == null) {
        break missingId;
      }
      CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progress_view);

      id = R.id.rvCallLogAdapter;
      RecyclerView rvCallLogAdapter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCallLogAdapter == null) {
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

      id = R.id.txtSelectDevice;
      ArabicTextView txtSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtSeven;
      ArabicTextView txtSeven = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txtToday;
      ArabicTextView txtToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // Reached only after every check has passed, so every argument is non-null here. The
      // arguments must stay in the constructor's parameter order.
      return new FragmentCallLogBinding((NestedScrollView) rootView,
          cbDailyLimitCalenderApplyToAllDays, filterSelectorParent, flBannerCall, imgCalendar,
          progressView, rvCallLogAdapter, tvSelectDeviceLabel, txtDateSelected, txtFourteen,
          txtMonth, txtSelectDevice, txtSeven, txtToday);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. Only
    // the first missing id is reported, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
