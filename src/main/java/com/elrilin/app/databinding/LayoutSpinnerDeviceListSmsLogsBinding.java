/*
 * Binds the SMS-log device-list popup layout, which has the same child set as the call-log
 * variant: a ConstraintLayout root, an ArabicTextView used as a detail button, a RecyclerView and
 * an included popup toolbar. Either inflate overload produces the view and delegates to bind. bind
 * resolves the children by ID and returns a holder only once every one of them is found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutSpinnerDeviceListSmsLogsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout only after all three
   * children are found, so a root of another type throws ClassCastException at construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnDeviceDetail;

  @NonNull
  public final RecyclerView rvScreenTimeDevicesMobile;

  @NonNull
  public final ToolbarHeaderPopupBinding toolbar;

  public LayoutSpinnerDeviceListSmsLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnDeviceDetail, @NonNull RecyclerView rvScreenTimeDevicesMobile,
      @NonNull ToolbarHeaderPopupBinding toolbar) {
    this.rootView = rootView;
    this.btnDeviceDetail = btnDeviceDetail;
    this.rvScreenTimeDevicesMobile = rvScreenTimeDevicesMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerDeviceListSmsLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's own layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDeviceListSmsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_device_list_sms_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDeviceListSmsLogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeviceDetail;
      ArabicTextView btnDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceDetail == null) {
        break missingId;
      }

      id = R.id.rvScreenTimeDevicesMobile;
      RecyclerView rvScreenTimeDevicesMobile = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenTimeDevicesMobile == null) {
        break missingId;
      }

      // The toolbar is found as a generic View and then bound to its own holder, whose bind checks
      // the toolbar's inner children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderPopupBinding binding_toolbar = ToolbarHeaderPopupBinding.bind(toolbar);

      return new LayoutSpinnerDeviceListSmsLogsBinding((ConstraintLayout) rootView, btnDeviceDetail,
          rvScreenTimeDevicesMobile, binding_toolbar);
    }
    // The numeric ID left in id becomes its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
