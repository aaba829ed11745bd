/*
 * Binds the views of the fragment_web_activity layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up fifteen child ids in a fixed order, then either builds the binding with all of
 * them or throws, naming the first id that is missing. getRoot returns the top ConstraintLayout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Each field holds one view of the inflated tree, and none is null once bind has returned.
 */
public final class FragmentWebActivityBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout whose top element has another type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final ConstraintLayout clSelectedDevice;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FrameLayout flBannerWeb;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  @NonNull
  public final AppCompatImageView idImgRight;

  @NonNull
  public final WeekCalender rvDayFilter;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvBatteryStatus;

  @NonNull
  public final ArabicTextView tvDay;

  @NonNull
  public final ArabicTextView tvDeviceName;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Only stores references and checks nothing, so a caller other than bind must pass the matching
   * views itself.
   */
  public FragmentWebActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFilter, @NonNull ConstraintLayout clFilterContainer,
      @NonNull ConstraintLayout clSelectedDevice, @NonNull ConstraintLayout constraintLayout5,
      @NonNull FrameLayout flBannerWeb, @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull AppCompatImageView idImgRight, @NonNull WeekCalender rvDayFilter,
      @NonNull LinearLayout spinnerMobileDevicesFilter, @NonNull ArabicTextView tvBatteryStatus,
      @NonNull ArabicTextView tvDay, @NonNull ArabicTextView tvDeviceName,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.clFilterContainer = clFilterContainer;
    this.clSelectedDevice = clSelectedDevice;
    this.constraintLayout5 = constraintLayout5;
    this.flBannerWeb = flBannerWeb;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
    this.idImgRight = idImgRight;
    this.rvDayFilter = rvDayFilter;
    this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDay = tvDay;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, while passing parent still lets the inflater build
    // layout params for the root. Attaching by hand below means the layout's own root is bound,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_web_activity, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was missing.
    int id;
    // Every break jumps past the rest of this block to the error path, and only reaching its end
    // returns a binding.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks the id up under rootView. The cast throws ClassCastException if
      // the view found has another type.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.clFilterContainer;
      ConstraintLayout clFilterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilterContainer == null) {
        break missingId;
      }

      id = R.id.clSelectedDevice;
      ConstraintLayout clSelectedDevice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDevice == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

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

      id = R.id.rvDayFilter;
      WeekCalender rvDayFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (rvDayFilter == null) {
        break missingId;
      }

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

      id = R.id.tvDay;
      ArabicTextView tvDay = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ArabicTextView tvDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Their order decides which id is reported
      // when several are absent.
      return new FragmentWebActivityBinding((ConstraintLayout) rootView, btnBack, btnFilter,
          clFilterContainer, clSelectedDevice, constraintLayout5, flBannerWeb, idImgBattery,
          idImgLeft, idImgRight, rvDayFilter, spinnerMobileDevicesFilter, tvBatteryStatus, tvDay,
          tvDeviceName, tvTitle);
    }
    // Example: if btnBack is found but btnFilter is not, id still holds R.id.btnFilter, and
    // getResourceName gives a name of the form package:id/btnFilter for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of yielding null, so no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
