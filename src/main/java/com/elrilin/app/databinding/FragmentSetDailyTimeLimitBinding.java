/*
 * Holds typed references to the views of the fragment_set_daily_time_limit layout so callers can
 * reach them without repeated ID lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root that is already inflated. bind resolves each required child by resource ID in a fixed order
 * and hands the views with IDs layoutToolbar and progress_view to their own binding classes. Only
 * then does it build the instance; a missing child stops it with a NullPointerException that names
 * that child. Every field is final, so an instance stays tied to the views found when bind ran.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class FragmentSetDailyTimeLimitBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
   * given, so that view must be a ConstraintLayout.
   */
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

  /**
   * A nested binding object rather than a view. Its root is the child found under
   * R.id.layoutToolbar, and its own views are reached through its fields.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Another nested binding, built from the child whose ID is R.id.progress_view. The field name
   * differs from that resource name, and an error message would show the resource name.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  /**
   * The six radio buttons below are stored as separate fields. This class only looks them up by ID
   * and does not check whether they sit inside this group.
   */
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

  /**
   * The RecyclerView is stored as found; no adapter or layout manager is set here, so the caller
   * must supply both.
   */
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

  /**
   * Typed as a plain TextView, unlike the neighbouring text fields. bind casts to exactly this
   * type, so the layout view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView txtClear;

  @NonNull
  public final ArabicTextView btnFinish;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Four groups of five fields follow, suffixed 1 to 4, each group with the same view types. Every
   * view has its own resource ID, so adding a fifth group means new IDs, fields, constructor
   * parameters and lookups in bind.
   */
  @NonNull
  public final LinearLayout llAppIcon1;

  @NonNull
  public final LinearLayout llRowOfApp1;

  @NonNull
  public final ArabicTextView tvAppName1;

  @NonNull
  public final ArabicTextView lblAppPackageName1;

  @NonNull
  public final ArabicTextView lblAttemptToOpen1;

  @NonNull
  public final LinearLayout llAppIcon2;

  @NonNull
  public final LinearLayout llRowOfApp2;

  @NonNull
  public final ArabicTextView tvAppName2;

  @NonNull
  public final ArabicTextView lblAppPackageName2;

  @NonNull
  public final ArabicTextView lblAttemptToOpen2;

  @NonNull
  public final LinearLayout llAppIcon3;

  @NonNull
  public final LinearLayout llRowOfApp3;

  @NonNull
  public final ArabicTextView tvAppName3;

  @NonNull
  public final ArabicTextView lblAppPackageName3;

  @NonNull
  public final ArabicTextView lblAttemptToOpen3;

  @NonNull
  public final LinearLayout llAppIcon4;

  @NonNull
  public final LinearLayout llRowOfApp4;

  @NonNull
  public final ArabicTextView tvAppName4;

  @NonNull
  public final ArabicTextView lblAppPackageName4;

  @NonNull
  public final ArabicTextView lblAttemptToOpen4;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ArabicTextView tvNoResult;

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
      @NonNull ArabicTextView tvLblSetTheDailyTimeLimit, @NonNull TextView txtClear,
      @NonNull ArabicTextView btnFinish,
      @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout llAppIcon1,
      @NonNull LinearLayout llRowOfApp1,
      @NonNull ArabicTextView tvAppName1,
      @NonNull ArabicTextView lblAppPackageName1,
      @NonNull ArabicTextView lblAttemptToOpen1,
      @NonNull LinearLayout llAppIcon2,
      @NonNull LinearLayout llRowOfApp2,
      @NonNull ArabicTextView tvAppName2,
      @NonNull ArabicTextView lblAppPackageName2,
      @NonNull ArabicTextView lblAttemptToOpen2,
      @NonNull LinearLayout llAppIcon3,
      @NonNull LinearLayout llRowOfApp3,
      @NonNull ArabicTextView tvAppName3,
      @NonNull ArabicTextView lblAppPackageName3,
      @NonNull ArabicTextView lblAttemptToOpen3,
      @NonNull LinearLayout llAppIcon4,
      @NonNull LinearLayout llRowOfApp4,
      @NonNull ArabicTextView tvAppName4,
      @NonNull ArabicTextView lblAppPackageName4,
      @NonNull ArabicTextView lblAttemptToOpen4,
      @NonNull FrameLayout progressContainer,
      @NonNull ArabicTextView tvNoResult) {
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
    this.btnFinish = btnFinish;
    this.containerLayout = containerLayout;
    this.llAppIcon1 = llAppIcon1;
    this.llRowOfApp1 = llRowOfApp1;
    this.tvAppName1 = tvAppName1;
    this.lblAppPackageName1 = lblAppPackageName1;
    this.lblAttemptToOpen1 = lblAttemptToOpen1;
    this.llAppIcon2 = llAppIcon2;
    this.llRowOfApp2 = llRowOfApp2;
    this.tvAppName2 = tvAppName2;
    this.lblAppPackageName2 = lblAppPackageName2;
    this.lblAttemptToOpen2 = lblAttemptToOpen2;
    this.llAppIcon3 = llAppIcon3;
    this.llRowOfApp3 = llRowOfApp3;
    this.tvAppName3 = tvAppName3;
    this.lblAppPackageName3 = lblAppPackageName3;
    this.lblAttemptToOpen3 = lblAttemptToOpen3;
    this.llAppIcon4 = llAppIcon4;
    this.llRowOfApp4 = llRowOfApp4;
    this.tvAppName4 = tvAppName4;
    this.lblAppPackageName4 = lblAppPackageName4;
    this.lblAttemptToOpen4 = lblAttemptToOpen4;
    this.progressContainer = progressContainer;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout. It returns the same
   * object held in rootView, so callers can pass it to a fragment or activity as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. With a null parent, LayoutInflater
   * cannot resolve the root's layout_ attributes against a container.
   */
  @NonNull
  public static FragmentSetDailyTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * directly.
   */
  @NonNull
  public static FragmentSetDailyTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. LayoutInflater then returns the inflated root
    // itself rather than the parent, and bind needs that root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_set_daily_time_limit, parent, false);
    // Attaching by hand after inflation gives the same view tree as letting the inflater attach,
    // while keeping the returned view as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDailyTimeLimitBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below. For example, if cvGraphs is absent, id holds R.id.cvGraphs when the
    // break runs, and the two cards already found are discarded without creating a binding.
    missingId: {
      id = R.id.cvAddNewLimit;
      // Each cast assumes the layout declares this ID on a view of the cast type. A view of
      // another type under the same ID raises ClassCastException here rather than the missing-view
      // error.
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
      // Kept as a plain View, with no cast, because it is only handed to the nested binding's
      // bind, which works from the view it receives.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists only when its root view was
      // found. The lookups that follow can still fail, and this object is then dropped.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The resource ID uses an underscore, while the local variable and field use camel case; the
      // lookup goes by the ID.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the found root is wrapped, and the wrapper, not the view, is
      // stored in the field.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The six radio buttons are looked up one by one in this order: 1hour, 2hours, 30Minutes,
      // 3Hours, 45Minutes, 4Hour. With several missing, the first in this sequence is the one
      // reported.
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
      // The only lookup cast to plain TextView. Any TextView subclass in the layout passes this
      // cast.
      TextView txtClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }
      id = R.id.btnFinish;
      ArabicTextView btnFinish = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }
      id = R.id.containerLayout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      // Start of the four app rows, each checked as icon, row, name, package name, then attempt
      // label. If only row 3's name is missing, id ends as R.id.tvAppName3.
      id = R.id.llAppIcon1;
      LinearLayout llAppIcon1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon1 == null) {
        break missingId;
      }
      id = R.id.llRowOfApp1;
      LinearLayout llRowOfApp1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRowOfApp1 == null) {
        break missingId;
      }
      id = R.id.tvAppName1;
      ArabicTextView tvAppName1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName1 == null) {
        break missingId;
      }
      id = R.id.lblAppPackageName1;
      ArabicTextView lblAppPackageName1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAppPackageName1 == null) {
        break missingId;
      }
      id = R.id.lblAttemptToOpen1;
      ArabicTextView lblAttemptToOpen1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAttemptToOpen1 == null) {
        break missingId;
      }
      id = R.id.llAppIcon2;
      LinearLayout llAppIcon2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon2 == null) {
        break missingId;
      }
      id = R.id.llRowOfApp2;
      LinearLayout llRowOfApp2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRowOfApp2 == null) {
        break missingId;
      }
      id = R.id.tvAppName2;
      ArabicTextView tvAppName2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2 == null) {
        break missingId;
      }
      id = R.id.lblAppPackageName2;
      ArabicTextView lblAppPackageName2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAppPackageName2 == null) {
        break missingId;
      }
      id = R.id.lblAttemptToOpen2;
      ArabicTextView lblAttemptToOpen2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAttemptToOpen2 == null) {
        break missingId;
      }
      id = R.id.llAppIcon3;
      LinearLayout llAppIcon3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon3 == null) {
        break missingId;
      }
      id = R.id.llRowOfApp3;
      LinearLayout llRowOfApp3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRowOfApp3 == null) {
        break missingId;
      }
      id = R.id.tvAppName3;
      ArabicTextView tvAppName3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName3 == null) {
        break missingId;
      }
      id = R.id.lblAppPackageName3;
      ArabicTextView lblAppPackageName3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAppPackageName3 == null) {
        break missingId;
      }
      id = R.id.lblAttemptToOpen3;
      ArabicTextView lblAttemptToOpen3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAttemptToOpen3 == null) {
        break missingId;
      }
      id = R.id.llAppIcon4;
      LinearLayout llAppIcon4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon4 == null) {
        break missingId;
      }
      id = R.id.llRowOfApp4;
      LinearLayout llRowOfApp4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRowOfApp4 == null) {
        break missingId;
      }
      id = R.id.tvAppName4;
      ArabicTextView tvAppName4 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName4 == null) {
        break missingId;
      }
      id = R.id.lblAppPackageName4;
      ArabicTextView lblAppPackageName4 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAppPackageName4 == null) {
        break missingId;
      }
      id = R.id.lblAttemptToOpen4;
      ArabicTextView lblAttemptToOpen4 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblAttemptToOpen4 == null) {
        break missingId;
      }
      // progressContainer and tvNoResult are the last two of the 45 lookups, so they are reported
      // only when every earlier view exists.
      id = R.id.progressContainer;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      id = R.id.tvNoResult;
      ArabicTextView tvNoResult = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many parameters share a type,
      // such as the LinearLayouts and ArabicTextViews, so swapping two of them still compiles but
      // wires fields to the wrong views. The cast of rootView fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSetDailyTimeLimitBinding((ConstraintLayout) rootView, cvAddNewLimit,
          cvAppTimeLimit, cvGraphs, cvLockTheDevice, binding_layoutToolbar, nestedScrollView,
          binding_progressView, radioGroup, rb1hour, rb2hours, rb30Minutes, rb3Hours, rb45Minutes,
          rb4Hour, rvAppLimit, switchLockTheDevice, tvAddNewLimit, tvLblAppsTimeLimit,
          tvLblCanSpendThisAmountOfTime, tvLblSetTheDailyTimeLimit, txtClear, btnFinish, containerLayout, llAppIcon1, llRowOfApp1, tvAppName1, lblAppPackageName1, lblAttemptToOpen1, llAppIcon2, llRowOfApp2, tvAppName2, lblAppPackageName2, lblAttemptToOpen2, llAppIcon3, llRowOfApp3, tvAppName3, lblAppPackageName3, lblAttemptToOpen3, llAppIcon4, llRowOfApp4, tvAppName4, lblAppPackageName4, lblAttemptToOpen4, progressContainer, tvNoResult);
    }
    // Id still holds the value assigned just before the break, so the report names the first
    // missing view in lookup order, for example "com.elrilin.app:id/txtClear". Reordering the
    // lookups changes which ID is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break. Success returns from inside the labeled block, so control never
    // reaches this line with every view found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
