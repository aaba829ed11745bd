/*
 * Wraps a device selector layout with a ConstraintLayout root that holds an arrow icon, two
 * ImageViews and five ArabicTextView labels. Callers inflate it or hand an existing view to bind.
 * bind searches the root for each child by ID in declaration order and throws at the first one
 * missing, naming that ID through the view's resources. The root is kept twice, as rootView and as
 * root, and both point to the same object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutSelectDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dropDownArrow;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to ConstraintLayout, so it
   * is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAccessibility;

  @NonNull
  public final ArabicTextView tvBatteryStatus;

  @NonNull
  public final ArabicTextView tvDeviceStatus;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvSelectDevice;

  public LayoutSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dropDownArrow, @NonNull ImageView ivBattery,
      @NonNull ImageView ivDevice, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvAccessibility, @NonNull ArabicTextView tvBatteryStatus,
      @NonNull ArabicTextView tvDeviceStatus, @NonNull ArabicTextView tvName,
      @NonNull ArabicTextView tvSelectDevice) {
    this.rootView = rootView;
    this.dropDownArrow = dropDownArrow;
    this.ivBattery = ivBattery;
    this.ivDevice = ivDevice;
    this.root = root;
    this.tvAccessibility = tvAccessibility;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvName = tvName;
    this.tvSelectDevice = tvSelectDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params. Attaching is done
    // separately, so the method returns the inflated root rather than the parent. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming exactly the view that was absent. For example, a missing ivDevice leaves id at
    // R.id.ivDevice after dropDownArrow and ivBattery were found.
    missingId: {
      id = R.id.dropDownArrow;
      AppCompatImageView dropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      // This cast runs partway through the sequence. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three children have already been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAccessibility;
      ArabicTextView tvAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibility == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      ArabicTextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      ArabicTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      ArabicTextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      return new LayoutSelectDeviceBinding((ConstraintLayout) rootView, dropDownArrow, ivBattery,
          ivDevice, root, tvAccessibility, tvBatteryStatus, tvDeviceStatus, tvName, tvSelectDevice);
    }
    // Converts the stored numeric ID to its full resource name so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
