package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds typed references to the views of fragment_set_daily_time_limit, found once in bind, so
 * callers avoid repeated lookups by ID.
 */
public final class FragmentSetDailyTimeLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAddNewLimit;

  @NonNull
  public final MaterialCardView cvAppTimeLimit;

  @NonNull
  public final MaterialCardView cvGraphs;

  @NonNull
  public final MaterialCardView cvLockTheDevice;

  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1hour;

  @NonNull
  public final RadioButton rb2hours;

  @NonNull
  public final RadioButton rb30Minutes;

  @NonNull
  public final RadioButton rb3Hours;

  @NonNull
  public final RadioButton rb45Minutes;

  @NonNull
  public final RadioButton rb4Hour;

  @NonNull
  public final RecyclerView rvAppLimit;

  @NonNull
  public final SwitchCompat switchLockTheDevice;

  @NonNull
  public final ArabicTextView tvAddNewLimit;

  @NonNull
  public final ArabicTextView tvLblAppsTimeLimit;

  @NonNull
  public final ArabicTextView tvLblCanSpendThisAmountOfTime;

  @NonNull
  public final ArabicTextView tvLblSetTheDailyTimeLimit;

  @NonNull
  public final TextView txtClear;

  public FragmentSetDailyTimeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAddNewLimit, @NonNull MaterialCardView cvAppTimeLimit,
      @NonNull MaterialCardView cvGraphs, @NonNull MaterialCardView cvLockTheDevice,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomProgressViewBinding progressView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rb1hour, @NonNull RadioButton rb2hours, @NonNull RadioButton rb30Minutes,
      @NonNull RadioButton rb3Hours, @NonNull RadioButton rb45Minutes,
      @NonNull RadioButton rb4Hour, @NonNull RecyclerView rvAppLimit,
      @NonNull SwitchCompat switchLockTheDevice, @NonNull ArabicTextView tvAddNewLimit,
      @NonNull ArabicTextView tvLblAppsTimeLimit,
      @NonNull ArabicTextView tvLblCanSpendThisAmountOfTime,
      @NonNull ArabicTextView tvLblSetTheDailyTimeLimit, @NonNull TextView txtClear) {
    // The @NonNull marks are not checked at runtime; bind is the only path shown that guarantees
    // every field is non-null.
    this.rootView = rootView;
    this.cvAddNewLimit = cvAddNewLimit;
    this.cvAppTimeLimit = cvAppTimeLimit;
    this.cvGraphs = cvGraphs;
    this.cvLockTheDevice = cvLockTheDevice;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.radioGroup = radioGroup;
    this.rb1hour = rb1hour;
    this.rb2hours = rb2hours;
    this.rb30Minutes = rb30Minutes;
    this.rb3Hours = rb3Hours;
    this.rb45Minutes = rb45Minutes;
    this.rb4Hour = rb4Hour;
    this.rvAppLimit = rvAppLimit;
    this.switchLockTheDevice = switchLockTheDevice;
    this.tvAddNewLimit = tvAddNewLimit;
    this.tvLblAppsTimeLimit = tvLblAppsTimeLimit;
    this.tvLblCanSpendThisAmountOfTime = tvLblCanSpendThisAmountOfTime;
    this.tvLblSetTheDailyTimeLimit = tvLblSetTheDailyTimeLimit;
    this.txtClear = txtClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDailyTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root of the layout are ignored until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDailyTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root's layout_* attributes
    // resolve against the parent while returning the inflated view itself; attaching inside
    // inflate would return the parent instead, and bind would then look up children from the wrong
    // root.
    View root = inflater.inflate(R.layout.fragment_set_daily_time_limit, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDailyTimeLimitBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the throw below; only a full set of non-null lookups
    // reaches the constructor.
    missingId: {
      id = R.id.cvAddNewLimit;
      // Each cast assumes the view under that ID has the declared type; a type change in the
      // layout surfaces here as ClassCastException rather than as a missing view.
      MaterialCardView cvAddNewLimit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddNewLimit == null) {
        break missingId;
      }

      id = R.id.cvAppTimeLimit;
      MaterialCardView cvAppTimeLimit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAppTimeLimit == null) {
        break missingId;
      }

      id = R.id.cvGraphs;
      MaterialCardView cvGraphs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGraphs == null) {
        break missingId;
      }

      id = R.id.cvLockTheDevice;
      MaterialCardView cvLockTheDevice = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvLockTheDevice == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // An included layout is stored as its own binding object, not as the View, so callers reach
      // its children through layoutToolbar.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The layout ID is progress_view while the field is progressView; renaming either side
      // breaks this lookup.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1hour;
      RadioButton rb1hour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb1hour == null) {
        break missingId;
      }

      id = R.id.rb2hours;
      RadioButton rb2hours = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2hours == null) {
        break missingId;
      }

      id = R.id.rb30Minutes;
      RadioButton rb30Minutes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb30Minutes == null) {
        break missingId;
      }

      id = R.id.rb3Hours;
      RadioButton rb3Hours = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb3Hours == null) {
        break missingId;
      }

      id = R.id.rb45Minutes;
      RadioButton rb45Minutes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb45Minutes == null) {
        break missingId;
      }

      id = R.id.rb4Hour;
      RadioButton rb4Hour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb4Hour == null) {
        break missingId;
      }

      id = R.id.rvAppLimit;
      RecyclerView rvAppLimit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppLimit == null) {
        break missingId;
      }

      id = R.id.switchLockTheDevice;
      SwitchCompat switchLockTheDevice = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchLockTheDevice == null) {
        break missingId;
      }

      id = R.id.tvAddNewLimit;
      ArabicTextView tvAddNewLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewLimit == null) {
        break missingId;
      }

      id = R.id.tvLblAppsTimeLimit;
      ArabicTextView tvLblAppsTimeLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLblAppsTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvLblCanSpendThisAmountOfTime;
      ArabicTextView tvLblCanSpendThisAmountOfTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLblCanSpendThisAmountOfTime == null) {
        break missingId;
      }

      id = R.id.tvLblSetTheDailyTimeLimit;
      ArabicTextView tvLblSetTheDailyTimeLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLblSetTheDailyTimeLimit == null) {
        break missingId;
      }

      id = R.id.txtClear;
      TextView txtClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails with ClassCastException
      // after all children were found.
      return new FragmentSetDailyTimeLimitBinding((ConstraintLayout) rootView, cvAddNewLimit,
          cvAppTimeLimit, cvGraphs, cvLockTheDevice, binding_layoutToolbar, nestedScrollView,
          binding_progressView, radioGroup, rb1hour, rb2hours, rb30Minutes, rb3Hours, rb45Minutes,
          rb4Hour, rvAppLimit, switchLockTheDevice, tvAddNewLimit, tvLblAppsTimeLimit,
          tvLblCanSpendThisAmountOfTime, tvLblSetTheDailyTimeLimit, txtClear);
    }
    // Id still holds the value assigned just before the break, so the report names the first
    // missing view in lookup order, for example "com.elrilin.app:id/txtClear". Reordering the
    // lookups changes which ID is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers cannot tell it from other
    // null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
