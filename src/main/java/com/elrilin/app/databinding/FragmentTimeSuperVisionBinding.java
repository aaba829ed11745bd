/*
 * Holds typed references to the views of the fragment_time_super_vision layout, so callers can
 * reach each view through a field instead of repeating ID lookups. There are two ways to get a
 * binding: inflate, which inflates the layout and passes its root to bind, or bind called directly
 * on a root that is already inflated. bind looks up every required view under that root in a fixed
 * order. It wraps the header and progress_view subtrees in their own binding classes and hands
 * everything, by position, to the constructor. If any lookup returns null, no binding is created
 * and a NullPointerException names the missing resource. All fields are final and set once, so a
 * binding keeps pointing at the views it was built with even if the tree later changes.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.components.TimeSlotsView;
import com.elrilin.app.components.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentTimeSuperVisionBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast there to ConstraintLayout. The top element of
   * the layout must therefore stay a ConstraintLayout, or bind fails at that cast.
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * First of eight MaterialCheckBox fields: one for the daily limit calendar and one for each
   * weekday. Each is found by an ID equal to its field name.
   */
  @NonNull public final MaterialCheckBox cbDailyLimitCalenderApplyToAllDays;

  @NonNull public final MaterialCheckBox cbFridayApplyToAllDays;

  @NonNull public final MaterialCheckBox cbMondayApplyToAllDays;

  @NonNull public final MaterialCheckBox cbSaturdayApplyToAllDays;

  @NonNull public final MaterialCheckBox cbSundayApplyToAllDays;

  @NonNull public final MaterialCheckBox cbThursdayApplyToAllDays;

  @NonNull public final MaterialCheckBox cbTuesdayApplyToAllDays;

  @NonNull public final MaterialCheckBox cbWednesdayApplyToAllDays;

  /**
   * The weekday cl fields and clSetAScheduleLayout are LinearLayout, while clSetDailyLimitLayout
   * is a ConstraintLayout. Each field type and the matching cast in bind must agree with the
   * element type in the layout, or bind throws ClassCastException.
   */
  @NonNull public final LinearLayout clFridayParentLayout;

  @NonNull public final LinearLayout clMondayParentLayout;

  @NonNull public final LinearLayout clSaturdayParentLayout;

  @NonNull public final LinearLayout clSetAScheduleLayout;

  @NonNull public final ConstraintLayout clSetDailyLimitLayout;

  @NonNull public final LinearLayout clSundayParentLayout;

  @NonNull public final LinearLayout clThursdayParentLayout;

  @NonNull public final LinearLayout clTuesdayParentLayout;

  @NonNull public final LinearLayout clWednesdayParentLayout;

  /**
   * etEndTime and etStartTime are held as plain EditText. Nothing in this class reads, checks or
   * formats their text.
   */
  @NonNull public final EditText etEndTime;

  @NonNull public final EditText etStartTime;

  /**
   * Not a View but a nested ToolbarHeaderBinding, built in bind from the view with ID header. The
   * views inside it are reached through that binding's fields, and its top view through
   * header.getRoot().
   */
  @NonNull public final ToolbarHeaderBinding header;

  /**
   * Nested binding built from the view with ID progress_view. The field name differs from the ID,
   * so renaming this field does not change which view is looked up.
   */
  @NonNull public final CustomProgressViewBinding progressView;

  /**
   * Seven RecyclerView fields, one per weekday. Only the references are stored here; this class
   * sets no adapter or layout manager on them.
   */
  @NonNull public final RecyclerView rvFridayTimeSlotsRecycler;

  @NonNull public final RecyclerView rvMondayTimeSlotsRecycler;

  @NonNull public final RecyclerView rvSaturdayTimeSlotsRecycler;

  @NonNull public final RecyclerView rvSundayTimeSlotsRecycler;

  @NonNull public final RecyclerView rvThursdayTimeSlotsRecycler;

  @NonNull public final RecyclerView rvTuesdayTimeSlotsRecycler;

  @NonNull public final RecyclerView rvWednesdayTimeSlotsRecycler;

  /**
   * Four SwitchCompat fields. Their checked state lives in the views themselves, and this binding
   * keeps no copy of it.
   */
  @NonNull public final SwitchCompat scAllowAndMonitor;

  @NonNull public final SwitchCompat scAllowAndWarnTheChild;

  @NonNull public final SwitchCompat scBlockWebApps;

  @NonNull public final SwitchCompat scDeviceTimeSupervision;

  @NonNull public final ConstraintLayout seekBarDailyLimitLayout;

  /**
   * Seven TimeSlotsView fields, one per weekday. They are looked up and cast the same way as the
   * platform views.
   */
  @NonNull public final TimeSlotsView tsvFridayTimeSlot;

  @NonNull public final TimeSlotsView tsvMondayTimeSlot;

  @NonNull public final TimeSlotsView tsvSaturdayTimeSlot;

  @NonNull public final TimeSlotsView tsvSundayTimeSlot;

  @NonNull public final TimeSlotsView tsvThursdayTimeSlot;

  @NonNull public final TimeSlotsView tsvTuesdayTimeSlot;

  @NonNull public final TimeSlotsView tsvWednesdayTimeSlot;

  /**
   * First of 26 ArabicTextView fields, covering labels, the per-day AddTimeInterval entries and
   * tvSaveChangesButton. bind casts every one to ArabicTextView, so changing any of them to
   * another view type in the layout breaks binding.
   */
  @NonNull public final ArabicTextView tvAllowAndMonitorTheChild;

  @NonNull public final ArabicTextView tvAllowAndWarnTheChildLabel;

  @NonNull public final ArabicTextView tvBlockWebAppsLabel;

  @NonNull public final ArabicTextView tvDeviceTimeSupervisionLabel;

  @NonNull public final ArabicTextView tvFridayAddTimeInterval;

  @NonNull public final ArabicTextView tvFridayLabel;

  @NonNull public final ArabicTextView tvLabelToday;

  @NonNull public final ArabicTextView tvMondayAddTimeInterval;

  @NonNull public final ArabicTextView tvMondayLabel;

  @NonNull public final ArabicTextView tvSaturdayAddTimeInterval;

  @NonNull public final ArabicTextView tvSaturdayLabel;

  @NonNull public final ArabicTextView tvSaveChangesButton;

  @NonNull public final ArabicTextView tvSeTimeRule;

  @NonNull public final ArabicTextView tvSetASchedule;

  @NonNull public final ArabicTextView tvSetAllowAppsAndContacts;

  @NonNull public final ArabicTextView tvSetDailyLimit;

  @NonNull public final ArabicTextView tvSetHoursLabel;

  @NonNull public final ArabicTextView tvSetMinutesLabel;

  @NonNull public final ArabicTextView tvSundayAddTimeInterval;

  @NonNull public final ArabicTextView tvSundayLabel;

  @NonNull public final ArabicTextView tvThursdayAddTimeInterval;

  @NonNull public final ArabicTextView tvThursdayLabel;

  @NonNull public final ArabicTextView tvTuesdayAddTimeInterval;

  @NonNull public final ArabicTextView tvTuesdayLabel;

  @NonNull public final ArabicTextView tvWednesdayAddTimeInterval;

  @NonNull public final ArabicTextView tvWednesdayLabel;

  /**
   * The last field and also the last lookup in bind, so it is checked only after every other
   * required view has been found.
   */
  @NonNull public final WeekCalender wcDailyLimitCalender;

  /**
   * Stores the given references without checking them. bind calls this positionally, and many
   * neighbouring parameters share a type: eight MaterialCheckBox, seven RecyclerView, seven
   * TimeSlotsView and 26 ArabicTextView. Swapping two of them still compiles but wires a field to
   * the wrong view. A new view must therefore take the same position in the parameter list, the
   * assignments and the call in bind.
   */
  public FragmentTimeSuperVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbDailyLimitCalenderApplyToAllDays,
      @NonNull MaterialCheckBox cbFridayApplyToAllDays,
      @NonNull MaterialCheckBox cbMondayApplyToAllDays,
      @NonNull MaterialCheckBox cbSaturdayApplyToAllDays,
      @NonNull MaterialCheckBox cbSundayApplyToAllDays,
      @NonNull MaterialCheckBox cbThursdayApplyToAllDays,
      @NonNull MaterialCheckBox cbTuesdayApplyToAllDays,
      @NonNull MaterialCheckBox cbWednesdayApplyToAllDays,
      @NonNull LinearLayout clFridayParentLayout, @NonNull LinearLayout clMondayParentLayout,
      @NonNull LinearLayout clSaturdayParentLayout, @NonNull LinearLayout clSetAScheduleLayout,
      @NonNull ConstraintLayout clSetDailyLimitLayout,
      @NonNull LinearLayout clSundayParentLayout, @NonNull LinearLayout clThursdayParentLayout,
      @NonNull LinearLayout clTuesdayParentLayout,
      @NonNull LinearLayout clWednesdayParentLayout, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull ToolbarHeaderBinding header,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvFridayTimeSlotsRecycler,
      @NonNull RecyclerView rvMondayTimeSlotsRecycler,
      @NonNull RecyclerView rvSaturdayTimeSlotsRecycler,
      @NonNull RecyclerView rvSundayTimeSlotsRecycler,
      @NonNull RecyclerView rvThursdayTimeSlotsRecycler,
      @NonNull RecyclerView rvTuesdayTimeSlotsRecycler,
      @NonNull RecyclerView rvWednesdayTimeSlotsRecycler, @NonNull SwitchCompat scAllowAndMonitor,
      @NonNull SwitchCompat scAllowAndWarnTheChild, @NonNull SwitchCompat scBlockWebApps,
      @NonNull SwitchCompat scDeviceTimeSupervision,
      @NonNull ConstraintLayout seekBarDailyLimitLayout, @NonNull TimeSlotsView tsvFridayTimeSlot,
      @NonNull TimeSlotsView tsvMondayTimeSlot, @NonNull TimeSlotsView tsvSaturdayTimeSlot,
      @NonNull TimeSlotsView tsvSundayTimeSlot, @NonNull TimeSlotsView tsvThursdayTimeSlot,
      @NonNull TimeSlotsView tsvTuesdayTimeSlot,
      @NonNull TimeSlotsView tsvWednesdayTimeSlot,
      @NonNull ArabicTextView tvAllowAndMonitorTheChild,
      @NonNull ArabicTextView tvAllowAndWarnTheChildLabel,
      @NonNull ArabicTextView tvBlockWebAppsLabel,
      @NonNull ArabicTextView tvDeviceTimeSupervisionLabel,
      @NonNull ArabicTextView tvFridayAddTimeInterval, @NonNull ArabicTextView tvFridayLabel,
      @NonNull ArabicTextView tvLabelToday, @NonNull ArabicTextView tvMondayAddTimeInterval,
      @NonNull ArabicTextView tvMondayLabel, @NonNull ArabicTextView tvSaturdayAddTimeInterval,
      @NonNull ArabicTextView tvSaturdayLabel, @NonNull ArabicTextView tvSaveChangesButton,
      @NonNull ArabicTextView tvSeTimeRule, @NonNull ArabicTextView tvSetASchedule,
      @NonNull ArabicTextView tvSetAllowAppsAndContacts,
      @NonNull ArabicTextView tvSetDailyLimit, @NonNull ArabicTextView tvSetHoursLabel,
      @NonNull ArabicTextView tvSetMinutesLabel,
      @NonNull ArabicTextView tvSundayAddTimeInterval, @NonNull ArabicTextView tvSundayLabel,
      @NonNull ArabicTextView tvThursdayAddTimeInterval, @NonNull ArabicTextView tvThursdayLabel,
      @NonNull ArabicTextView tvTuesdayAddTimeInterval,
      @NonNull ArabicTextView tvTuesdayLabel,
      @NonNull ArabicTextView tvWednesdayAddTimeInterval,
      @NonNull ArabicTextView tvWednesdayLabel, @NonNull WeekCalender wcDailyLimitCalender) {
    // Each line copies one parameter into the final field of the same name. Java requires every
    // final field to be assigned exactly once here, so leaving one out fails to compile.
    this.rootView = rootView;
    this.cbDailyLimitCalenderApplyToAllDays = cbDailyLimitCalenderApplyToAllDays;
    this.cbFridayApplyToAllDays = cbFridayApplyToAllDays;
    this.cbMondayApplyToAllDays = cbMondayApplyToAllDays;
    this.cbSaturdayApplyToAllDays = cbSaturdayApplyToAllDays;
    this.cbSundayApplyToAllDays = cbSundayApplyToAllDays;
    this.cbThursdayApplyToAllDays = cbThursdayApplyToAllDays;
    this.cbTuesdayApplyToAllDays = cbTuesdayApplyToAllDays;
    this.cbWednesdayApplyToAllDays = cbWednesdayApplyToAllDays;
    this.clFridayParentLayout = clFridayParentLayout;
    this.clMondayParentLayout = clMondayParentLayout;
    this.clSaturdayParentLayout = clSaturdayParentLayout;
    this.clSetAScheduleLayout = clSetAScheduleLayout;
    this.clSetDailyLimitLayout = clSetDailyLimitLayout;
    this.clSundayParentLayout = clSundayParentLayout;
    this.clThursdayParentLayout = clThursdayParentLayout;
    this.clTuesdayParentLayout = clTuesdayParentLayout;
    this.clWednesdayParentLayout = clWednesdayParentLayout;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.header = header;
    this.progressView = progressView;
    this.rvFridayTimeSlotsRecycler = rvFridayTimeSlotsRecycler;
    this.rvMondayTimeSlotsRecycler = rvMondayTimeSlotsRecycler;
    this.rvSaturdayTimeSlotsRecycler = rvSaturdayTimeSlotsRecycler;
    this.rvSundayTimeSlotsRecycler = rvSundayTimeSlotsRecycler;
    this.rvThursdayTimeSlotsRecycler = rvThursdayTimeSlotsRecycler;
    this.rvTuesdayTimeSlotsRecycler = rvTuesdayTimeSlotsRecycler;
    this.rvWednesdayTimeSlotsRecycler = rvWednesdayTimeSlotsRecycler;
    this.scAllowAndMonitor = scAllowAndMonitor;
    this.scAllowAndWarnTheChild = scAllowAndWarnTheChild;
    this.scBlockWebApps = scBlockWebApps;
    this.scDeviceTimeSupervision = scDeviceTimeSupervision;
    this.seekBarDailyLimitLayout = seekBarDailyLimitLayout;
    this.tsvFridayTimeSlot = tsvFridayTimeSlot;
    this.tsvMondayTimeSlot = tsvMondayTimeSlot;
    this.tsvSaturdayTimeSlot = tsvSaturdayTimeSlot;
    this.tsvSundayTimeSlot = tsvSundayTimeSlot;
    this.tsvThursdayTimeSlot = tsvThursdayTimeSlot;
    this.tsvTuesdayTimeSlot = tsvTuesdayTimeSlot;
    this.tsvWednesdayTimeSlot = tsvWednesdayTimeSlot;
    this.tvAllowAndMonitorTheChild = tvAllowAndMonitorTheChild;
    this.tvAllowAndWarnTheChildLabel = tvAllowAndWarnTheChildLabel;
    this.tvBlockWebAppsLabel = tvBlockWebAppsLabel;
    this.tvDeviceTimeSupervisionLabel = tvDeviceTimeSupervisionLabel;
    this.tvFridayAddTimeInterval = tvFridayAddTimeInterval;
    this.tvFridayLabel = tvFridayLabel;
    this.tvLabelToday = tvLabelToday;
    this.tvMondayAddTimeInterval = tvMondayAddTimeInterval;
    this.tvMondayLabel = tvMondayLabel;
    this.tvSaturdayAddTimeInterval = tvSaturdayAddTimeInterval;
    this.tvSaturdayLabel = tvSaturdayLabel;
    this.tvSaveChangesButton = tvSaveChangesButton;
    this.tvSeTimeRule = tvSeTimeRule;
    this.tvSetASchedule = tvSetASchedule;
    this.tvSetAllowAppsAndContacts = tvSetAllowAppsAndContacts;
    this.tvSetDailyLimit = tvSetDailyLimit;
    this.tvSetHoursLabel = tvSetHoursLabel;
    this.tvSetMinutesLabel = tvSetMinutesLabel;
    this.tvSundayAddTimeInterval = tvSundayAddTimeInterval;
    this.tvSundayLabel = tvSundayLabel;
    this.tvThursdayAddTimeInterval = tvThursdayAddTimeInterval;
    this.tvThursdayLabel = tvThursdayLabel;
    this.tvTuesdayAddTimeInterval = tvTuesdayAddTimeInterval;
    this.tvTuesdayLabel = tvTuesdayLabel;
    this.tvWednesdayAddTimeInterval = tvWednesdayAddTimeInterval;
    this.tvWednesdayLabel = tvWednesdayLabel;
    this.wcDailyLimitCalender = wcDailyLimitCalender;
  }

  /**
   * Returns the root stored at construction. The return type is narrowed from the interface's View
   * to ConstraintLayout, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and without attaching. With no parent, the
   * root's layout_ attributes produce no layout parameters, and the caller must add the returned
   * root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTimeSuperVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTimeSuperVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because LayoutInflater returns the parent instead
    // of the inflated view when asked to attach, and bind needs the layout's own root. The parent
    // is still passed so the root's layout_ attributes become layout parameters suited to that
    // parent; the root is then attached by hand.
    View root = inflater.inflate(R.layout.fragment_time_super_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths reach bind the same way, so a missing view is reported identically. On the
    // attaching path the root has already been added to parent before bind runs, so it stays there
    // if bind throws.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout and returns a binding whose fields all point
   * into that tree. It throws rather than returning null, so callers never receive a partly filled
   * binding.
   */
  @NonNull
  public static FragmentTimeSuperVisionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break; control then
    // continues after the block. Because id is assigned just before each lookup, it still holds
    // the ID of the one that failed. Example: if etStartTime is missing, every lookup up to
    // etEndTime succeeds, id is set to R.id.etStartTime, the lookup returns null, and the break
    // leads to the message built from that ID.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters. That order also
      // decides which view is reported when several are missing: only the first is named.
      id = R.id.cbDailyLimitCalenderApplyToAllDays;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      // The cast happens after that, so a view with this ID but a different class raises
      // ClassCastException rather than the missing-view error.
      MaterialCheckBox cbDailyLimitCalenderApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDailyLimitCalenderApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbFridayApplyToAllDays;
      MaterialCheckBox cbFridayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbFridayApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbMondayApplyToAllDays;
      MaterialCheckBox cbMondayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMondayApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbSaturdayApplyToAllDays;
      MaterialCheckBox cbSaturdayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSaturdayApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbSundayApplyToAllDays;
      MaterialCheckBox cbSundayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSundayApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbThursdayApplyToAllDays;
      MaterialCheckBox cbThursdayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbThursdayApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbTuesdayApplyToAllDays;
      MaterialCheckBox cbTuesdayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTuesdayApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.cbWednesdayApplyToAllDays;
      MaterialCheckBox cbWednesdayApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbWednesdayApplyToAllDays == null) {
        break missingId;
      }

      // From here the weekday parent layouts are cast to LinearLayout, matching their field types.
      id = R.id.clFridayParentLayout;
      LinearLayout clFridayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFridayParentLayout == null) {
        break missingId;
      }

      id = R.id.clMondayParentLayout;
      LinearLayout clMondayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMondayParentLayout == null) {
        break missingId;
      }

      id = R.id.clSaturdayParentLayout;
      LinearLayout clSaturdayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaturdayParentLayout == null) {
        break missingId;
      }

      id = R.id.clSetAScheduleLayout;
      LinearLayout clSetAScheduleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSetAScheduleLayout == null) {
        break missingId;
      }

      // Unlike the cl lookups around it, this one is cast to ConstraintLayout, matching the type
      // of clSetDailyLimitLayout.
      id = R.id.clSetDailyLimitLayout;
      ConstraintLayout clSetDailyLimitLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSetDailyLimitLayout == null) {
        break missingId;
      }

      id = R.id.clSundayParentLayout;
      LinearLayout clSundayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSundayParentLayout == null) {
        break missingId;
      }

      id = R.id.clThursdayParentLayout;
      LinearLayout clThursdayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clThursdayParentLayout == null) {
        break missingId;
      }

      id = R.id.clTuesdayParentLayout;
      LinearLayout clTuesdayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTuesdayParentLayout == null) {
        break missingId;
      }

      id = R.id.clWednesdayParentLayout;
      LinearLayout clWednesdayParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clWednesdayParentLayout == null) {
        break missingId;
      }

      // etEndTime is looked up before etStartTime, so when both are missing the error names
      // etEndTime.
      id = R.id.etEndTime;
      EditText etEndTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      EditText etStartTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      // The header is found as a plain View and not cast here; only its presence is checked. The
      // views inside it are resolved when ToolbarHeaderBinding.bind runs on that subtree.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If it throws, that happens
      // before later views such as the recyclers and switches have been checked.
      ToolbarHeaderBinding binding_header = ToolbarHeaderBinding.bind(header);

      // The ID here is progress_view while the local and the field are named progressView; the
      // lookup follows the layout's ID, not the field name.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same pattern as the header: the subtree found above becomes a CustomProgressViewBinding,
      // and that binding, not the raw view, is what the constructor receives.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      // The seven recycler lookups run Friday, Monday, Saturday, Sunday, Thursday, Tuesday,
      // Wednesday, following field order rather than calendar order.
      id = R.id.rvFridayTimeSlotsRecycler;
      RecyclerView rvFridayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFridayTimeSlotsRecycler == null) {
        break missingId;
      }

      id = R.id.rvMondayTimeSlotsRecycler;
      RecyclerView rvMondayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMondayTimeSlotsRecycler == null) {
        break missingId;
      }

      id = R.id.rvSaturdayTimeSlotsRecycler;
      RecyclerView rvSaturdayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSaturdayTimeSlotsRecycler == null) {
        break missingId;
      }

      id = R.id.rvSundayTimeSlotsRecycler;
      RecyclerView rvSundayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSundayTimeSlotsRecycler == null) {
        break missingId;
      }

      id = R.id.rvThursdayTimeSlotsRecycler;
      RecyclerView rvThursdayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvThursdayTimeSlotsRecycler == null) {
        break missingId;
      }

      id = R.id.rvTuesdayTimeSlotsRecycler;
      RecyclerView rvTuesdayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTuesdayTimeSlotsRecycler == null) {
        break missingId;
      }

      id = R.id.rvWednesdayTimeSlotsRecycler;
      RecyclerView rvWednesdayTimeSlotsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWednesdayTimeSlotsRecycler == null) {
        break missingId;
      }

      // The four switches are cast to SwitchCompat. A plain platform Switch with the same ID would
      // fail this cast.
      id = R.id.scAllowAndMonitor;
      SwitchCompat scAllowAndMonitor = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scAllowAndMonitor == null) {
        break missingId;
      }

      id = R.id.scAllowAndWarnTheChild;
      SwitchCompat scAllowAndWarnTheChild = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scAllowAndWarnTheChild == null) {
        break missingId;
      }

      id = R.id.scBlockWebApps;
      SwitchCompat scBlockWebApps = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scBlockWebApps == null) {
        break missingId;
      }

      id = R.id.scDeviceTimeSupervision;
      SwitchCompat scDeviceTimeSupervision = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scDeviceTimeSupervision == null) {
        break missingId;
      }

      // seekBarDailyLimitLayout is bound only as its ConstraintLayout container, with the same
      // null check as every other view.
      id = R.id.seekBarDailyLimitLayout;
      ConstraintLayout seekBarDailyLimitLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekBarDailyLimitLayout == null) {
        break missingId;
      }

      // The custom TimeSlotsView lookups use exactly the same null check and cast as the platform
      // views.
      id = R.id.tsvFridayTimeSlot;
      TimeSlotsView tsvFridayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvFridayTimeSlot == null) {
        break missingId;
      }

      id = R.id.tsvMondayTimeSlot;
      TimeSlotsView tsvMondayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvMondayTimeSlot == null) {
        break missingId;
      }

      id = R.id.tsvSaturdayTimeSlot;
      TimeSlotsView tsvSaturdayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvSaturdayTimeSlot == null) {
        break missingId;
      }

      id = R.id.tsvSundayTimeSlot;
      TimeSlotsView tsvSundayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvSundayTimeSlot == null) {
        break missingId;
      }

      id = R.id.tsvThursdayTimeSlot;
      TimeSlotsView tsvThursdayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvThursdayTimeSlot == null) {
        break missingId;
      }

      id = R.id.tsvTuesdayTimeSlot;
      TimeSlotsView tsvTuesdayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvTuesdayTimeSlot == null) {
        break missingId;
      }

      id = R.id.tsvWednesdayTimeSlot;
      TimeSlotsView tsvWednesdayTimeSlot = (TimeSlotsView) ViewBindings.findChildViewById(rootView, id);
      if (tsvWednesdayTimeSlot == null) {
        break missingId;
      }

      // From here to tvWednesdayLabel every text view is cast to ArabicTextView; a plain TextView
      // with one of these IDs would raise ClassCastException.
      id = R.id.tvAllowAndMonitorTheChild;
      ArabicTextView tvAllowAndMonitorTheChild = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAndMonitorTheChild == null) {
        break missingId;
      }

      id = R.id.tvAllowAndWarnTheChildLabel;
      ArabicTextView tvAllowAndWarnTheChildLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAndWarnTheChildLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockWebAppsLabel;
      ArabicTextView tvBlockWebAppsLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockWebAppsLabel == null) {
        break missingId;
      }

      id = R.id.tvDeviceTimeSupervisionLabel;
      ArabicTextView tvDeviceTimeSupervisionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTimeSupervisionLabel == null) {
        break missingId;
      }

      id = R.id.tvFridayAddTimeInterval;
      ArabicTextView tvFridayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFridayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvFridayLabel;
      ArabicTextView tvFridayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFridayLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelToday;
      ArabicTextView tvLabelToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToday == null) {
        break missingId;
      }

      id = R.id.tvMondayAddTimeInterval;
      ArabicTextView tvMondayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMondayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvMondayLabel;
      ArabicTextView tvMondayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMondayLabel == null) {
        break missingId;
      }

      id = R.id.tvSaturdayAddTimeInterval;
      ArabicTextView tvSaturdayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvSaturdayLabel;
      ArabicTextView tvSaturdayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayLabel == null) {
        break missingId;
      }

      // tvSaveChangesButton is bound as an ArabicTextView, not a Button, so its field exposes only
      // what that class offers.
      id = R.id.tvSaveChangesButton;
      ArabicTextView tvSaveChangesButton = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChangesButton == null) {
        break missingId;
      }

      id = R.id.tvSeTimeRule;
      ArabicTextView tvSeTimeRule = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeTimeRule == null) {
        break missingId;
      }

      id = R.id.tvSetASchedule;
      ArabicTextView tvSetASchedule = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetASchedule == null) {
        break missingId;
      }

      id = R.id.tvSetAllowAppsAndContacts;
      ArabicTextView tvSetAllowAppsAndContacts = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetAllowAppsAndContacts == null) {
        break missingId;
      }

      id = R.id.tvSetDailyLimit;
      ArabicTextView tvSetDailyLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetDailyLimit == null) {
        break missingId;
      }

      id = R.id.tvSetHoursLabel;
      ArabicTextView tvSetHoursLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvSetMinutesLabel;
      ArabicTextView tvSetMinutesLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tvSundayAddTimeInterval;
      ArabicTextView tvSundayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSundayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvSundayLabel;
      ArabicTextView tvSundayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSundayLabel == null) {
        break missingId;
      }

      id = R.id.tvThursdayAddTimeInterval;
      ArabicTextView tvThursdayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvThursdayLabel;
      ArabicTextView tvThursdayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayLabel == null) {
        break missingId;
      }

      id = R.id.tvTuesdayAddTimeInterval;
      ArabicTextView tvTuesdayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvTuesdayLabel;
      ArabicTextView tvTuesdayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayLabel == null) {
        break missingId;
      }

      id = R.id.tvWednesdayAddTimeInterval;
      ArabicTextView tvWednesdayAddTimeInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayAddTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvWednesdayLabel;
      ArabicTextView tvWednesdayLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayLabel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view under rootView was found.
      id = R.id.wcDailyLimitCalender;
      WeekCalender wcDailyLimitCalender = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (wcDailyLimitCalender == null) {
        break missingId;
      }

      // The root itself is cast only here, after all child lookups. A root of another type
      // therefore fails with ClassCastException only once every child has been found. Arguments
      // are passed in constructor order, and the two nested bindings take the place of the raw
      // header and progress_view views.
      return new FragmentTimeSuperVisionBinding((ConstraintLayout) rootView,
          cbDailyLimitCalenderApplyToAllDays, cbFridayApplyToAllDays, cbMondayApplyToAllDays,
          cbSaturdayApplyToAllDays, cbSundayApplyToAllDays, cbThursdayApplyToAllDays,
          cbTuesdayApplyToAllDays, cbWednesdayApplyToAllDays, clFridayParentLayout,
          clMondayParentLayout, clSaturdayParentLayout, clSetAScheduleLayout, clSetDailyLimitLayout,
          clSundayParentLayout, clThursdayParentLayout, clTuesdayParentLayout,
          clWednesdayParentLayout, etEndTime, etStartTime, binding_header, binding_progressView,
          rvFridayTimeSlotsRecycler, rvMondayTimeSlotsRecycler, rvSaturdayTimeSlotsRecycler,
          rvSundayTimeSlotsRecycler, rvThursdayTimeSlotsRecycler, rvTuesdayTimeSlotsRecycler,
          rvWednesdayTimeSlotsRecycler, scAllowAndMonitor, scAllowAndWarnTheChild, scBlockWebApps,
          scDeviceTimeSupervision, seekBarDailyLimitLayout, tsvFridayTimeSlot, tsvMondayTimeSlot,
          tsvSaturdayTimeSlot, tsvSundayTimeSlot, tsvThursdayTimeSlot, tsvTuesdayTimeSlot,
          tsvWednesdayTimeSlot, tvAllowAndMonitorTheChild, tvAllowAndWarnTheChildLabel,
          tvBlockWebAppsLabel, tvDeviceTimeSupervisionLabel, tvFridayAddTimeInterval,
          tvFridayLabel, tvLabelToday, tvMondayAddTimeInterval, tvMondayLabel,
          tvSaturdayAddTimeInterval, tvSaturdayLabel, tvSaveChangesButton, tvSeTimeRule,
          tvSetASchedule, tvSetAllowAppsAndContacts, tvSetDailyLimit, tvSetHoursLabel,
          tvSetMinutesLabel, tvSundayAddTimeInterval, tvSundayLabel, tvThursdayAddTimeInterval,
          tvThursdayLabel, tvTuesdayAddTimeInterval, tvTuesdayLabel, tvWednesdayAddTimeInterval,
          tvWednesdayLabel, wcDailyLimitCalender);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in the
    // form package:id/entry, so a missing etStartTime gives a message ending in ":id/etStartTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind or inflate either get a
    // binding with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
