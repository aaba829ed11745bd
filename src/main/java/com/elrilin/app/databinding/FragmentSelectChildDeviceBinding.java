/*
 * Exposes the destination-device selection screen layout as typed fields and builds them in bind,
 * which both inflate overloads reach. bind resolves six ids in order: a save button, the
 * layoutToolbar and progress_view includes wrapped in their own binding classes, a RecyclerView
 * and two text views. The first id that finds no view stops the lookups and ends in a
 * NullPointerException naming it, so bind returns no instance with a field missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSelectChildDeviceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnSave;

  public final ToolbarHeaderBinding layoutToolbar;

  public final CustomProgressViewBinding progressView;

  public final RecyclerView recyclerView;

  public final ArabicTextView txtNoData;

  public final ArabicTextView txtSelectDestinationDevice;

  public FragmentSelectChildDeviceBinding(ConstraintLayout rootView,
      AppCompatButton btnSave, ToolbarHeaderBinding layoutToolbar,
      CustomProgressViewBinding progressView, RecyclerView recyclerView,
      ArabicTextView txtNoData, ArabicTextView txtSelectDestinationDevice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
    this.txtSelectDestinationDevice = txtSelectDestinationDevice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectChildDeviceBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectChildDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the parent size the root's layout params
    // while the returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_select_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectChildDeviceBinding bind(View rootView) {
    int id;
    // Labelled block: a break skips the return and lands on the resource-name lookup and throw
    // after it.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The include found above is bound through its own binding class, and only that binding
      // object is kept.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      ArabicTextView txtNoData = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSelectDestinationDevice;
      ArabicTextView txtSelectDestinationDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDestinationDevice == null) {
        break missingId;
      }

      return new FragmentSelectChildDeviceBinding((ConstraintLayout) rootView, btnSave,
          binding_layoutToolbar, binding_progressView, recyclerView, txtNoData,
          txtSelectDestinationDevice);
    }
    // id holds the first missing id in lookup order. If both txtNoData and
    // txtSelectDestinationDevice were absent, the message would name txtNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
