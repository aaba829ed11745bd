/*
 * Binds the activity_send_sos layout: two buttons, a container for the send button, a progress
 * view and a toolbar, the last two kept as nested bindings. inflate builds the tree and passes it
 * to bind. bind looks the views up in a fixed order, stops at the first one missing, and otherwise
 * builds the object in one constructor call.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ActivitySendSosBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnCancel;

  public final AppCompatButton btnSend;

  public final ConstraintLayout layoutSendBtn;

  /**
   * Nested binding found under the id progress_view.
   */
  public final CustomProgressViewBinding progressView;

  /**
   * Nested toolbar binding held under the name toolbarSafeZone and found under the id
   * toolbarSafeZone.
   */
  public final ToolbarHeaderBinding toolbarSafeZone;

  public ActivitySendSosBinding(ConstraintLayout rootView,
      AppCompatButton btnCancel, AppCompatButton btnSend,
      ConstraintLayout layoutSendBtn, CustomProgressViewBinding progressView,
      ToolbarHeaderBinding toolbarSafeZone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.layoutSendBtn = layoutSendBtn;
    this.progressView = progressView;
    this.toolbarSafeZone = toolbarSafeZone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySendSosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySendSosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is done just
    // below when asked for.
    View root = inflater.inflate(R.layout.activity_send_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both buttons are absent, only btnCancel is reported, because it is checked first. A view of
   * the wrong class under any id fails at its cast instead.
   */
  public static ActivitySendSosBinding bind(View rootView) {
    // Any missing view jumps out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.layoutSendBtn;
      ConstraintLayout layoutSendBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSendBtn == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Kept as a plain View; the presence check runs before the nested bind, so a missing
      // progress view is reported under its own id.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.toolbarSafeZone;
      View toolbarSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSafeZone == null) {
        break missingId;
      }
      // Exceptions from ToolbarHeaderBinding.bind pass out of this method unchanged.
      ToolbarHeaderBinding binding_toolbarSafeZone = ToolbarHeaderBinding.bind(toolbarSafeZone);

      // The root is cast to ConstraintLayout only here, after all five lookups succeeded.
      return new ActivitySendSosBinding((ConstraintLayout) rootView, btnCancel, btnSend,
          layoutSendBtn, binding_progressView, binding_toolbarSafeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
