/*
 * Holds typed references to the views of the fragment_sms_log layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from that layout resource and
 * passes its root to bind. bind finds each required child by id, wraps the progress_view child in
 * its own binding, and hands everything to the constructor. Every field is final and set once;
 * getRoot returns the NestedScrollView at the top of the tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSmsLogBinding implements ViewBinding {
  /**
   * Not looked up by id: bind takes it from the view it is given and casts it, so that view must
   * be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MaterialCheckBox cbDailyLimitCalenderApplyToAllDays;

  @NonNull
  public final MaterialCardView filterSelectorParent;

  @NonNull
  public final FrameLayout flBannerSms;

  @NonNull
  public final ImageView imgCalendar;

  /**
   * A nested binding rather than a view: the child with id progress_view is passed to
   * CustomProgressViewBinding.bind and the result is stored here.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvSmsLogAdapter;

  @NonNull
  public final ArabicTextView tvSelectDeviceLabel;

  @NonNull
  public final ArabicTextView txtDateSelected;

  @NonNull
  public final ArabicTextView txtFourteen;

  @NonNull
  public final ArabicTextView txtMonth;

  @NonNull
  public final ArabicTextView txtSelectDevice;

  @NonNull
  public final ArabicTextView txtSeven;

  @NonNull
  public final ArabicTextView txtToday;

  /**
   * Stores the references exactly as given; the check that each required view exists happens only
   * in bind, not here.
   */
  public FragmentSmsLogBinding(@NonNull NestedScrollView root,
      @NonNull MaterialCheckBox cbDailyLimitCalenderApplyToAllDays,
      @NonNull MaterialCardView filterSelectorParent, @NonNull FrameLayout flBannerSms,
      @NonNull ImageView imgCalendar, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvSmsLogAdapter, @NonNull ArabicTextView tvSelectDeviceLabel,
      @NonNull ArabicTextView txtDateSelected, @NonNull ArabicTextView txtFourteen,
      @NonNull ArabicTextView txtMonth, @NonNull ArabicTextView txtSelectDevice,
      @NonNull ArabicTextView txtSeven, @NonNull ArabicTextView txtToday) {
    this.root = root;
    this.cbDailyLimitCalenderApplyToAllDays = cbDailyLimitCalenderApplyToAllDays;
    this.filterSelectorParent = filterSelectorParent;
    this.flBannerSms = flBannerSms;
    this.imgCalendar = imgCalendar;
    this.progressView = progressView;
    this.rvSmsLogAdapter = rvSmsLogAdapter;
    this.tvSelectDeviceLabel = tvSelectDeviceLabel;
    this.txtDateSelected = txtDateSelected;
    this.txtFourteen = txtFourteen;
    this.txtMonth = txtMonth;
    this.txtSelectDevice = txtSelectDevice;
    this.txtSeven = txtSeven;
    this.txtToday = txtToday;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as NestedScrollView instead
   * of plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSmsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout's own root rather than
    // the parent; the parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_sms_log, parent, false);
    // Attaching is done by hand, so when attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block missingId; the first
   * lookup that returns null breaks out, and the code after the block reports that id. Each result
   * is cast to its field's type, so a view with the right id but another class fails with
   * ClassCastException instead.
   */
  @NonNull
  public static FragmentSmsLogBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it still names the view not found; e.g.
    // if txtMonth is absent, id holds R.id.txtMonth when control reaches the exception.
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

      id = R.id.flBannerSms;
      FrameLayout flBannerSms = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerSms == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Kept as a plain View only long enough to be wrapped; the null check comes before
      // CustomProgressViewBinding.bind so a missing progress_view is reported by the same path as
      // the others.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvSmsLogAdapter;
      RecyclerView rvSmsLogAdapter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSmsLogAdapter == null) {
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

      // Reached only when all thirteen lookups succeed; this is the only return in bind, so a
      // returned instance never holds a null field.
      return new FragmentSmsLogBinding((NestedScrollView) rootView,
          cbDailyLimitCalenderApplyToAllDays, filterSelectorParent, flBannerSms, imgCalendar,
          binding_progressView, rvSmsLogAdapter, tvSelectDeviceLabel, txtDateSelected, txtFourteen,
          txtMonth, txtSelectDevice, txtSeven, txtToday);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // ending in id/txtToday when that view is absent; the exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
