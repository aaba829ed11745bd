/*
 * Wraps a screen-time device picker popup: a ConstraintLayout root holding three AppCompatTextView
 * buttons, a RecyclerView of devices and an included popup toolbar. Both inflate overloads end in
 * bind. bind checks the five children one after another, stops at the first missing one and
 * reports its resource name. Otherwise it binds the toolbar's own layout and passes all parts to
 * the constructor in field order.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutSpinnerScreenTimeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddNewDevice;

  @NonNull
  public final AppCompatTextView btnDeviceDetail;

  @NonNull
  public final AppCompatTextView btnSelectDevice;

  @NonNull
  public final RecyclerView rvScreenTimeDevicesMobile;

  /**
   * Nested holder, not a View. Use toolbar.getRoot() to reach the toolbar's view itself.
   */
  @NonNull
  public final ToolbarHeaderPopupBinding toolbar;

  public LayoutSpinnerScreenTimeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddNewDevice, @NonNull AppCompatTextView btnDeviceDetail,
      @NonNull AppCompatTextView btnSelectDevice, @NonNull RecyclerView rvScreenTimeDevicesMobile,
      @NonNull ToolbarHeaderPopupBinding toolbar) {
    this.rootView = rootView;
    this.btnAddNewDevice = btnAddNewDevice;
    this.btnDeviceDetail = btnDeviceDetail;
    this.btnSelectDevice = btnSelectDevice;
    this.rvScreenTimeDevicesMobile = rvScreenTimeDevicesMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerScreenTimeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerScreenTimeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_screen_time_device, parent, false);
    // Adding after inflation keeps the returned root the inflated view. attachToParent true with
    // no parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerScreenTimeDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Five IDs are checked in the order add, detail, select, list, toolbar. If btnSelectDevice is
    // absent, for example, id holds R.id.btnSelectDevice when the block is left and the message
    // names it.
    missingId: {
      id = R.id.btnAddNewDevice;
      AppCompatTextView btnAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewDevice == null) {
        break missingId;
      }

      id = R.id.btnDeviceDetail;
      AppCompatTextView btnDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceDetail == null) {
        break missingId;
      }

      id = R.id.btnSelectDevice;
      AppCompatTextView btnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      id = R.id.rvScreenTimeDevicesMobile;
      RecyclerView rvScreenTimeDevicesMobile = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenTimeDevicesMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderPopupBinding binding_toolbar = ToolbarHeaderPopupBinding.bind(toolbar);

      // Constructor arguments follow the field order, with the root first.
      return new LayoutSpinnerScreenTimeDeviceBinding((ConstraintLayout) rootView, btnAddNewDevice,
          btnDeviceDetail, btnSelectDevice, rvScreenTimeDevicesMobile, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout mismatch, not a null argument. It surfaces when the layout lacks one of
    // the child IDs checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
