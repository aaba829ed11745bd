/*
 * Binds the spinner device-row layout to typed fields. The two inflate methods parse the layout
 * resource and pass its root to bind. bind looks up each child by id, casts it to its widget type
 * and passes all of them to the constructor. Lookups run in a fixed order inside a labeled block,
 * and the id of the first lookup that returns null becomes the resource name in the thrown
 * NullPointerException. Every field is final, so an instance stays tied to the one view tree it
 * was built from.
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

public final class IncludeSpinnerSmsLogsDeviceItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView idBatteryPercentage;

  @NonNull
  public final ArabicTextView idDeviceName;

  @NonNull
  public final ImageView idImgBattery;

  @NonNull
  public final ImageView idImgLeft;

  /**
   * Although the id reads like an image, this field is typed as a RadioButton, so callers get
   * checked-state methods on it.
   */
  @NonNull
  public final RadioButton idImgRight;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvDeviceStatus;

  public IncludeSpinnerSmsLogsDeviceItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeSpinnerSmsLogsDeviceItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpinnerSmsLogsDeviceItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. With true, the inflater would return parent instead of this
    // layout's root, which bind would then misread.
    View root = inflater.inflate(R.layout.include_spinner_sms_logs_device_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpinnerSmsLogsDeviceItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // absent. For example, if idImgLeft is missing, id holds R.id.idImgLeft and that name ends up
    // in the message.
    missingId: {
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

      // No lookup is needed for the root field, because it is rootView itself. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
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

      return new IncludeSpinnerSmsLogsDeviceItemViewBinding((ConstraintLayout) rootView,
          idBatteryPercentage, idDeviceName, idImgBattery, idImgLeft, idImgRight, root,
          spinnerMobileDevicesFilter, tvDeviceStatus);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
