/*
 * Wraps the views of the app-schedule dialog layout in one object with a final, typed field per
 * view. inflate builds the layout and passes its root to bind, while bind alone serves a tree the
 * caller already holds. bind checks eleven child ids in a fixed order and either returns the
 * filled object or throws, naming the first id it could not find. Several of these ids carry the
 * same names as in the daily-limit dialog's binding, so each class finds them within its own
 * layout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.components.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogSetAppScheduleLayoutBinding implements ViewBinding {
  /**
   * bind casts the layout root to CardView; a root of another type throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ArabicTextView btnCancel;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final MaterialCheckBox cbDailyLimitCalenderApplyToAllDays;

  @NonNull
  public final ConstraintLayout clSetDailyLimitLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat lLDailyLimitCalenderApplyToAllDays;

  /**
   * Only the list view is bound here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvScheduleTimeSlots;

  @NonNull
  public final ArabicTextView tvAddAnotherSchedule;

  @NonNull
  public final ArabicTextView tvClear;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final WeekCalender wcDailyLimitCalender;

  public DialogSetAppScheduleLayoutBinding(@NonNull CardView rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnSave,
      @NonNull MaterialCheckBox cbDailyLimitCalenderApplyToAllDays,
      @NonNull ConstraintLayout clSetDailyLimitLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat lLDailyLimitCalenderApplyToAllDays,
      @NonNull RecyclerView rvScheduleTimeSlots, @NonNull ArabicTextView tvAddAnotherSchedule,
      @NonNull ArabicTextView tvClear, @NonNull ArabicTextView tvTitle,
      @NonNull WeekCalender wcDailyLimitCalender) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbDailyLimitCalenderApplyToAllDays = cbDailyLimitCalenderApplyToAllDays;
    this.clSetDailyLimitLayout = clSetDailyLimitLayout;
    this.ivClose = ivClose;
    this.lLDailyLimitCalenderApplyToAllDays = lLDailyLimitCalenderApplyToAllDays;
    this.rvScheduleTimeSlots = rvScheduleTimeSlots;
    this.tvAddAnotherSchedule = tvAddAnotherSchedule;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
    this.wcDailyLimitCalender = wcDailyLimitCalender;
  }

  /**
   * Returns CardView rather than View, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAppScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAppScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_set_app_schedule_layout, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it, so a missing id throws after the add.
    return bind(root);
  }

  @NonNull
  public static DialogSetAppScheduleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    // For example, if rvScheduleTimeSlots is absent, the first six lookups succeed, the seventh
    // breaks out, and tvAddAnotherSchedule onward are never searched.
    missingId: {
      id = R.id.btnCancel;
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbDailyLimitCalenderApplyToAllDays;
      MaterialCheckBox cbDailyLimitCalenderApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDailyLimitCalenderApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.clSetDailyLimitLayout;
      ConstraintLayout clSetDailyLimitLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSetDailyLimitLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lLDailyLimitCalenderApplyToAllDays;
      LinearLayoutCompat lLDailyLimitCalenderApplyToAllDays = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lLDailyLimitCalenderApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.rvScheduleTimeSlots;
      RecyclerView rvScheduleTimeSlots = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleTimeSlots == null) {
        break missingId;
      }

      id = R.id.tvAddAnotherSchedule;
      ArabicTextView tvAddAnotherSchedule = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnotherSchedule == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ArabicTextView tvClear = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wcDailyLimitCalender;
      WeekCalender wcDailyLimitCalender = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (wcDailyLimitCalender == null) {
        break missingId;
      }

      return new DialogSetAppScheduleLayoutBinding((CardView) rootView, btnCancel, btnSave,
          cbDailyLimitCalenderApplyToAllDays, clSetDailyLimitLayout, ivClose,
          lLDailyLimitCalenderApplyToAllDays, rvScheduleTimeSlots, tvAddAnotherSchedule, tvClear,
          tvTitle, wcDailyLimitCalender);
    }
    // Gives text such as com.elrilin.app:id/rvScheduleTimeSlots for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
