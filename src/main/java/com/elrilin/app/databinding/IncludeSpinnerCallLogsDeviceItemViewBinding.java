/*
 * Holds typed references for the include_spinner_call_logs_device_item_view layout. That layout is
 * a ConstraintLayout row with a device name, battery percentage and icon, a status text, a left
 * image, a RadioButton and a LinearLayout. inflate turns the resource into a tree and passes it to
 * bind. bind resolves the children in a fixed order and casts the root partway through. It builds
 * the holder only when every lookup has succeeded. The first missing child stops the process with
 * a NullPointerException naming its resource ID, so callers can use any field without null checks.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeSpinnerCallLogsDeviceItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every child field, this is set once from a lookup in bind and never reassigned, because
   * all fields are final.
   */
  @NonNull
  public final ArabicTextView idBatteryPercentage;

  @NonNull
  public final ArabicTextView idDeviceName;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  /**
   * This field is a RadioButton, so callers use it through the RadioButton API, for example to
   * read or set its checked state.
   */
  @NonNull
  public final RadioButton idImgRight;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the cast root into both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvDeviceStatus;

  /**
   * Nine views in a fixed order. rootView and root must be the same object to match what bind
   * produces.
   */
  public IncludeSpinnerCallLogsDeviceItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView idBatteryPercentage, @NonNull ArabicTextView idDeviceName,
      @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull RadioButton idImgRight, @NonNull ConstraintLayout root,
      @NonNull LinearLayout spinnerMobileDevicesFilter, @NonNull ArabicTextView tvDeviceStatus) {
    this.rootView = rootView;
    this.idBatteryPercentage = idBatteryPercentage;
    this.idDeviceName = idDeviceName;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
    this.idImgRight = idImgRight;
    this.root = root;
    this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSpinnerCallLogsDeviceItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply a container's layout params to the root, and the
    // row stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpinnerCallLogsDeviceItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation. attachToRoot stays false, and the addView
    // call attaches the view when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.include_spinner_call_logs_device_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpinnerCallLogsDeviceItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order, so when, say, both idDeviceName and tvDeviceStatus are absent,
      // the message names idDeviceName.
      id = R.id.idBatteryPercentage;
      ArabicTextView idBatteryPercentage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (idBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.idDeviceName;
      ArabicTextView idDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (idDeviceName == null) {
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
      RadioButton idImgRight = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (idImgRight == null) {
        break missingId;
      }

      // The root is cast between the RadioButton and LinearLayout lookups. If the root is not a
      // ConstraintLayout, ClassCastException replaces the missing-ID error once the first five
      // children are found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinnerMobileDevicesFilter;
      LinearLayout spinnerMobileDevicesFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMobileDevicesFilter == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      ArabicTextView tvDeviceStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      // Both rootView and root receive the same ConstraintLayout, cast once here and once above.
      return new IncludeSpinnerCallLogsDeviceItemViewBinding((ConstraintLayout) rootView,
          idBatteryPercentage, idDeviceName, idImgBattery, idImgLeft, idImgRight, root,
          spinnerMobileDevicesFilter, tvDeviceStatus);
    }
    // id keeps the value set just before the failing lookup, so the name resolved here is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
