/*
 * Inflates the layout_dialog_request_time_extension_accept_reject layout, or wraps an existing
 * copy, and exposes final typed references to its root ConstraintLayout and seven children. The
 * children are two buttons, one AppCompatEditText, one ImageView and three text views. Both
 * inflate overloads end in bind, which fetches the children by id in a fixed order. bind builds
 * the binding only when all seven are present and otherwise throws for the first absent one.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutDialogRequestTimeExtensionAcceptRejectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatEditText edDescription;

  @NonNull
  public final ImageView imgRequestSuccess;

  @NonNull
  public final AppCompatTextView txtEnterReason;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTimeExtensionRequest;

  /**
   * Assigns each argument to its matching field without any check. Code that builds this outside
   * bind must itself ensure that no argument is null.
   */
  public LayoutDialogRequestTimeExtensionAcceptRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOkay,
      @NonNull AppCompatEditText edDescription, @NonNull ImageView imgRequestSuccess,
      @NonNull AppCompatTextView txtEnterReason, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTimeExtensionRequest) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.edDescription = edDescription;
    this.imgRequestSuccess = imgRequestSuccess;
    this.txtEnterReason = txtEnterReason;
    this.txtTime = txtTime;
    this.txtTimeExtensionRequest = txtTimeExtensionRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequestTimeExtensionAcceptRejectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so no parent-specific layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequestTimeExtensionAcceptRejectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment happens just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_request_time_extension_accept_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequestTimeExtensionAcceptRejectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Children are checked in this order: btnCancel, btnOkay, edDescription, imgRequestSuccess,
    // txtEnterReason, txtTime, txtTimeExtensionRequest. If several are absent, only the earliest
    // in this order is reported.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      AppCompatButton btnOkay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant of rootView carries this id. That null
      // leads to the break below.
      id = R.id.edDescription;
      AppCompatEditText edDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.imgRequestSuccess;
      ImageView imgRequestSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRequestSuccess == null) {
        break missingId;
      }

      id = R.id.txtEnterReason;
      AppCompatTextView txtEnterReason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterReason == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTimeExtensionRequest;
      AppCompatTextView txtTimeExtensionRequest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeExtensionRequest == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast still throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new LayoutDialogRequestTimeExtensionAcceptRejectBinding((ConstraintLayout) rootView,
          btnCancel, btnOkay, edDescription, imgRequestSuccess, txtEnterReason, txtTime,
          txtTimeExtensionRequest);
    }
    // id still holds the value set just before the failed lookup. For example, if txtTime was the
    // first one missing, its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
