/*
 * Wraps the views of the daily-limit dialog layout in one object with a final, typed field per
 * view, so callers reach them without their own lookups. inflate builds the layout and passes its
 * root to bind; bind can also be called on a tree the caller already holds. bind looks up thirteen
 * child ids in a fixed order and either returns the filled object or throws, naming the first id
 * it could not find. The object holds nothing beyond these references.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.components.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogSetAppDailyLimitLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to CardView, so a root of any other type fails
   * there with ClassCastException.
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

  @NonNull
  public final ArabicTextView tvClear;

  @NonNull
  public final ArabicTextView tvHours;

  @NonNull
  public final ArabicTextView tvMinutes;

  @NonNull
  public final ArabicTextView tvSetHourLabel;

  @NonNull
  public final ArabicTextView tvSetMinuteLabel;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final WeekCalender wcDailyLimitCalender;

  public DialogSetAppDailyLimitLayoutBinding(@NonNull CardView rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnSave,
      @NonNull MaterialCheckBox cbDailyLimitCalenderApplyToAllDays,
      @NonNull ConstraintLayout clSetDailyLimitLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat lLDailyLimitCalenderApplyToAllDays,
      @NonNull ArabicTextView tvClear, @NonNull ArabicTextView tvHours,
      @NonNull ArabicTextView tvMinutes, @NonNull ArabicTextView tvSetHourLabel,
      @NonNull ArabicTextView tvSetMinuteLabel, @NonNull ArabicTextView tvTitle,
      @NonNull WeekCalender wcDailyLimitCalender) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbDailyLimitCalenderApplyToAllDays = cbDailyLimitCalenderApplyToAllDays;
    this.clSetDailyLimitLayout = clSetDailyLimitLayout;
    this.ivClose = ivClose;
    this.lLDailyLimitCalenderApplyToAllDays = lLDailyLimitCalenderApplyToAllDays;
    this.tvClear = tvClear;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSetHourLabel = tvSetHourLabel;
    this.tvSetMinuteLabel = tvSetMinuteLabel;
    this.tvTitle = tvTitle;
    this.wcDailyLimitCalender = wcDailyLimitCalender;
  }

  /**
   * Narrows the return type to CardView so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes; use the three-argument
   * form when the container is known.
   */
  @NonNull
  public static DialogSetAppDailyLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAppDailyLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params fit that container, but attachToRoot stays
    // false so inflate returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.dialog_set_app_daily_limit_layout, parent, false);
    // attachToParent true requires a non-null parent; with null this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root is already in the parent when
    // the exception leaves.
    return bind(root);
  }

  /**
   * Lookups search the views below rootView, not rootView itself; each cast throws
   * ClassCastException if a view with that id has another type.
   */
  @NonNull
  public static DialogSetAppDailyLimitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    // Only the first missing id is reported: with ivClose and tvTitle both absent, the fifth
    // lookup breaks out, the message names ivClose, and the later lookups never run.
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

      id = R.id.tvClear;
      ArabicTextView tvClear = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHours;
      ArabicTextView tvHours = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      ArabicTextView tvMinutes = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSetHourLabel;
      ArabicTextView tvSetHourLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetHourLabel == null) {
        break missingId;
      }

      id = R.id.tvSetMinuteLabel;
      ArabicTextView tvSetMinuteLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetMinuteLabel == null) {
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

      return new DialogSetAppDailyLimitLayoutBinding((CardView) rootView, btnCancel, btnSave,
          cbDailyLimitCalenderApplyToAllDays, clSetDailyLimitLayout, ivClose,
          lLDailyLimitCalenderApplyToAllDays, tvClear, tvHours, tvMinutes, tvSetHourLabel,
          tvSetMinuteLabel, tvTitle, wcDailyLimitCalender);
    }
    // Turns the int id into package:type/name text, for example com.elrilin.app:id/btnSave when
    // the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a null out of any @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
