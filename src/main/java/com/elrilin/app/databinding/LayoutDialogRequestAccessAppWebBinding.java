/*
 * Inflates the layout_dialog_request_access_app_web layout, or wraps an existing copy, and exposes
 * final typed references to its MaterialCardView root and five children. One of the children is an
 * AppCompatEditText. Both inflate overloads finish in bind, which resolves the children by id in a
 * fixed order. It then either returns the binding or throws, naming the first id it could not
 * find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

public final class LayoutDialogRequestAccessAppWebBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatEditText edDescription;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView txtEnterReason;

  @NonNull
  public final AppCompatTextView txtRequest;

  /**
   * Stores the references as given; only bind checks that each view exists and has the declared
   * type.
   */
  public LayoutDialogRequestAccessAppWebBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnOkay, @NonNull AppCompatEditText edDescription,
      @NonNull ImageView imgClose, @NonNull AppCompatTextView txtEnterReason,
      @NonNull AppCompatTextView txtRequest) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.edDescription = edDescription;
    this.imgClose = imgClose;
    this.txtEnterReason = txtEnterReason;
    this.txtRequest = txtRequest;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequestAccessAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequestAccessAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the addView below is the only place the view joins the
    // parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_request_access_app_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequestAccessAppWebBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Labeled block: any break skips the return and falls through to the exception code after the
    // block, with id naming the view that was not found.
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.edDescription;
      AppCompatEditText edDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtEnterReason;
      AppCompatTextView txtEnterReason = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterReason == null) {
        break missingId;
      }

      id = R.id.txtRequest;
      AppCompatTextView txtRequest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      // The root passed to bind must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new LayoutDialogRequestAccessAppWebBinding((MaterialCardView) rootView, btnOkay,
          edDescription, imgClose, txtEnterReason, txtRequest);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, the message ends in id/imgClose if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
