/*
 * Inflates the layout_dialog_request_time_extension layout, or wraps an existing copy, and exposes
 * final typed references to its root ConstraintLayout and four children. The children are one
 * button, one image and two text views. Both inflate overloads end in bind, which looks the
 * children up by id in a fixed order. It then returns the binding or throws on the first missing
 * one.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutDialogRequestTimeExtensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView imgRequestSuccess;

  @NonNull
  public final AppCompatTextView txtRequestSent;

  @NonNull
  public final AppCompatTextView txtTimeExtensionRequest;

  /**
   * Plain field assignment; the guarantee that each view is present and correctly typed comes from
   * bind, not from here.
   */
  public LayoutDialogRequestTimeExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOkay, @NonNull ImageView imgRequestSuccess,
      @NonNull AppCompatTextView txtRequestSent, @NonNull AppCompatTextView txtTimeExtensionRequest) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.imgRequestSuccess = imgRequestSuccess;
    this.txtRequestSent = txtRequestSent;
    this.txtTimeExtensionRequest = txtTimeExtensionRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRequestTimeExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRequestTimeExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout params come from the parent while the attaching
    // stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.layout_dialog_request_time_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRequestTimeExtensionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Every null lookup breaks out of this block to the code that throws, so the return inside it
    // runs only when all four views were found.
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton btnOkay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.imgRequestSuccess;
      ImageView imgRequestSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRequestSuccess == null) {
        break missingId;
      }

      id = R.id.txtRequestSent;
      AppCompatTextView txtRequestSent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestSent == null) {
        break missingId;
      }

      id = R.id.txtTimeExtensionRequest;
      AppCompatTextView txtTimeExtensionRequest = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeExtensionRequest == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new LayoutDialogRequestTimeExtensionBinding((ConstraintLayout) rootView, btnOkay,
          imgRequestSuccess, txtRequestSent, txtTimeExtensionRequest);
    }
    // id names the lookup that failed. For example, if btnOkay and imgRequestSuccess were found
    // but txtRequestSent was not, the message names txtRequestSent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
