/*
 * Binds the item_edit_child_device layout, giving typed, final references to its battery text and
 * icon, device name, left image, status text and the LinearLayout with ID
 * spinnerMobileDevicesFilter. inflate creates the tree without letting the inflater attach it,
 * adds it to parent when asked, and passes the root to bind. bind looks up six children by ID and
 * stops at the first one that is absent. It then throws a NullPointerException carrying that ID's
 * resource name. The root ConstraintLayout is held twice, as rootView and as root.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemEditChildDeviceBinding implements ViewBinding {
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
   * Refers to the same ConstraintLayout as rootView, because bind casts the one root into both
   * fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout spinnerMobileDevicesFilter;

  @NonNull
  public final ArabicTextView tvDeviceStatus;

  public ItemEditChildDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView idBatteryPercentage, @NonNull ArabicTextView idDeviceName,
      @NonNull ImageView idImgBattery, @NonNull ImageView idImgLeft,
      @NonNull ConstraintLayout root, @NonNull LinearLayout spinnerMobileDevicesFilter,
      @NonNull ArabicTextView tvDeviceStatus) {
    this.rootView = rootView;
    this.idBatteryPercentage = idBatteryPercentage;
    this.idDeviceName = idDeviceName;
    this.idImgBattery = idImgBattery;
    this.idImgLeft = idImgLeft;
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
  public static ItemEditChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-appropriate layout params while
    // still returning the root itself. Attachment is then decided only by attachToParent.
    View root = inflater.inflate(R.layout.item_edit_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditChildDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Lookups run in constructor-argument order, so when several views are absent only the first
    // is named. For example, if both idImgBattery and tvDeviceStatus are missing, the block breaks
    // at idImgBattery and tvDeviceStatus is never checked.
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

      // Taken from the root instead of by lookup, so this step cannot hit the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException here instead.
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

      return new ItemEditChildDeviceBinding((ConstraintLayout) rootView, idBatteryPercentage,
          idDeviceName, idImgBattery, idImgLeft, root, spinnerMobileDevicesFilter, tvDeviceStatus);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
