/*
 * Binds the dialog_set_app_daily_limit_app_wise_layout layout, whose root is a CardView, to
 * fifteen typed child fields. These are buttons, a checkbox, nested ConstraintLayouts, images,
 * labels and a WeekCalender. Both inflate overloads feed the inflated tree into bind, which
 * fetches every child by ID in a fixed sequence, casts it and passes all of them to the
 * constructor. One missing ID stops the sequence and becomes a NullPointerException naming it, so
 * a partly built binding is never returned. The root is a CardView rather than a ConstraintLayout,
 * so getRoot and the cast in bind use that type.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.components.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogSetAppDailyLimitAppWiseLayoutBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CardView, so the layout's top element must be a CardView or a
   * subclass of it.
   */
  public final CardView rootView;

  public final ArabicTextView btnCancel;

  public final ArabicTextView btnSave;

  public final MaterialCheckBox cbDailyLimitCalenderApplyToAllDays;

  /**
   * A nested ConstraintLayout inside the CardView root. It is found because the lookup searches
   * the views below rootView, not just the root itself.
   */
  public final ConstraintLayout clSelectedApp;

  public final ConstraintLayout clSetDailyLimitLayout;

  public final AppCompatImageView ivArrow;

  public final ImageView ivClose;

  public final AppCompatImageView ivImage;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvHours;

  public final ArabicTextView tvMinutes;

  public final ArabicTextView tvSetHourLabel;

  public final ArabicTextView tvSetMinuteLabel;

  public final ArabicTextView tvTitle;

  /**
   * A custom view class, so the layout must declare this exact class, or a subclass, at this ID
   * for the cast in bind to pass.
   */
  public final WeekCalender wcDailyLimitCalender;

  /**
   * Stores references without checking them, and the argument order must match the field order
   * exactly. Several parameters share a type (ArabicTextView, ConstraintLayout,
   * AppCompatImageView), so a swap would compile but wire the wrong views.
   */
  public DialogSetAppDailyLimitAppWiseLayoutBinding(CardView rootView,
      ArabicTextView btnCancel, ArabicTextView btnSave,
      MaterialCheckBox cbDailyLimitCalenderApplyToAllDays,
      ConstraintLayout clSelectedApp, ConstraintLayout clSetDailyLimitLayout,
      AppCompatImageView ivArrow, ImageView ivClose,
      AppCompatImageView ivImage, ArabicTextView tvAppName,
      ArabicTextView tvHours, ArabicTextView tvMinutes,
      ArabicTextView tvSetHourLabel, ArabicTextView tvSetMinuteLabel,
      ArabicTextView tvTitle, WeekCalender wcDailyLimitCalender) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbDailyLimitCalenderApplyToAllDays = cbDailyLimitCalenderApplyToAllDays;
    this.clSelectedApp = clSelectedApp;
    this.clSetDailyLimitLayout = clSetDailyLimitLayout;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvAppName = tvAppName;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSetHourLabel = tvSetHourLabel;
    this.tvSetMinuteLabel = tvSetMinuteLabel;
    this.tvTitle = tvTitle;
    this.wcDailyLimitCalender = wcDailyLimitCalender;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DialogSetAppDailyLimitAppWiseLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSetAppDailyLimitAppWiseLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get fitting layout params. Attaching is left to the check
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_set_app_daily_limit_app_wise_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in a fixed order, and each one overwrites id first, so the value left in
   * id at a break is the one that failed.
   */
  public static DialogSetAppDailyLimitAppWiseLayoutBinding bind(View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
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
      // A view under this ID of a plain CheckBox class would throw ClassCastException here rather
      // than the missing-view NullPointerException. A null result passes the cast and is caught by
      // the check below.
      MaterialCheckBox cbDailyLimitCalenderApplyToAllDays = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDailyLimitCalenderApplyToAllDays == null) {
        break missingId;
      }

      id = R.id.clSelectedApp;
      ConstraintLayout clSelectedApp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSelectedApp == null) {
        break missingId;
      }

      id = R.id.clSetDailyLimitLayout;
      ConstraintLayout clSetDailyLimitLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSetDailyLimitLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // ivArrow and ivImage are cast to AppCompatImageView, while ivClose only needs to be an
      // ImageView. Changing those tags in the layout has to keep these types compatible.
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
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

      // Reached only after all fifteen lookups succeed. Casting rootView to CardView is the last
      // point where binding can fail.
      return new DialogSetAppDailyLimitAppWiseLayoutBinding((CardView) rootView, btnCancel, btnSave,
          cbDailyLimitCalenderApplyToAllDays, clSelectedApp, clSetDailyLimitLayout, ivArrow, ivClose,
          ivImage, tvAppName, tvHours, tvMinutes, tvSetHourLabel, tvSetMinuteLabel, tvTitle,
          wcDailyLimitCalender);
    }
    // Only a break reaches this point. For example, if wcDailyLimitCalender alone is missing, id
    // equals R.id.wcDailyLimitCalender and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
