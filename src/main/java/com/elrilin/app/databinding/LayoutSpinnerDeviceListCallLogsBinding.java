/*
 * Holds a device-list popup layout for call logs: a ConstraintLayout root with a detail button
 * label, a RecyclerView and an included popup toolbar. The inflate overloads create the view and
 * pass it to bind. bind locates the three children in order and turns the toolbar into a nested
 * ToolbarHeaderPopupBinding. It throws with the resource name of the first child it cannot find.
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

public final class LayoutSpinnerDeviceListCallLogsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnDeviceDetail;

  @NonNull
  public final RecyclerView rvScreenTimeDevicesMobile;

  /**
   * Nested holder for the included toolbar layout, built by ToolbarHeaderPopupBinding.bind while
   * this class binds.
   */
  @NonNull
  public final ToolbarHeaderPopupBinding toolbar;

  public LayoutSpinnerDeviceListCallLogsBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSpinnerDeviceListCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerDeviceListCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach. The addView below
    // attaches only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_device_list_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerDeviceListCallLogsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnDeviceDetail, rvScreenTimeDevicesMobile, toolbar. The first null breaks
    // out with id set to that child's ID.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so its inner lookups run only after the two direct children are
      // confirmed present.
      ToolbarHeaderPopupBinding binding_toolbar = ToolbarHeaderPopupBinding.bind(toolbar);

      return new LayoutSpinnerDeviceListCallLogsBinding((ConstraintLayout) rootView, btnDeviceDetail,
          rvScreenTimeDevicesMobile, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
