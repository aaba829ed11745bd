/*
 * Builds a holder for the include_spinner_screen_time_device layout. That layout is a
 * ConstraintLayout with two image views, a RadioButton, a LinearLayout and three ArabicTextView
 * children for name, battery percentage and status. The inflate overloads create the view tree and
 * delegate to bind. bind looks up the seven children one after another, casts the root and passes
 * everything to the constructor. If any lookup returns null, it throws a NullPointerException with
 * the resource name of that ID, so a holder is never produced with a null field.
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

public final class IncludeSpinnerScreenTimeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All child fields are final and assigned only in the constructor. Each keeps the instance found
   * by bind for the life of the binding.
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
   * This field's type is RadioButton, and bind casts the lookup result to that type.
   */
  @NonNull
  public final RadioButton idImgRight;

  /**
   * root and rootView end up as one object, since bind passes the same cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvDeviceStatus;

  /**
   * The root comes first and the children follow in field order, with root between the RadioButton
   * and the LinearLayout. Positional callers must keep this order.
   */
  public IncludeSpinnerScreenTimeDeviceBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeSpinnerScreenTimeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpinnerScreenTimeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets inflation produce matching layout params. addView below is the only
    // attachment step, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_spinner_screen_time_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpinnerScreenTimeDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Seven lookups in sequence. If several children are missing, only the earliest in this
      // order appears in the exception, for instance idBatteryPercentage before idImgLeft.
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

      // The root is cast after five successful lookups. If its type is not ConstraintLayout, a
      // ClassCastException is thrown here instead of the missing-ID exception.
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

      // The cast root fills both rootView and root, so getRoot and the root field return the same
      // view.
      return new IncludeSpinnerScreenTimeDeviceBinding((ConstraintLayout) rootView,
          idBatteryPercentage, idDeviceName, idImgBattery, idImgLeft, idImgRight, root,
          spinnerMobileDevicesFilter, tvDeviceStatus);
    }
    // Only a break reaches this point, so id always holds the ID of the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
