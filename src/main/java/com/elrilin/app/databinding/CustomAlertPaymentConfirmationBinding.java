/*
 * Binds the payment confirmation alert layout to typed fields: a continue button, a status image,
 * an outer LinearLayout and a message ArabicTextView, all under a RelativeLayout root. inflate
 * creates the tree from R.layout.custom_alert_payment_confirmation, and bind looks up the four ids
 * in order. It fails with a NullPointerException that names the first one missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class CustomAlertPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinuePayment;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llOutPayment;

  @NonNull
  public final ArabicTextView tvMsgPayment;

  public CustomAlertPaymentConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinuePayment, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llOutPayment, @NonNull ArabicTextView tvMsgPayment) {
    this.rootView = rootView;
    this.btnContinuePayment = btnContinuePayment;
    this.imgStatus = imgStatus;
    this.llOutPayment = llOutPayment;
    this.tvMsgPayment = tvMsgPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here; addView below attaches it, and
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_alert_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertPaymentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue_payment;
      // A view under this id of an unrelated class raises ClassCastException at this cast, not the
      // missing-view error.
      AppCompatButton btnContinuePayment = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePayment == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_out_payment;
      LinearLayout llOutPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOutPayment == null) {
        break missingId;
      }

      id = R.id.tv_msg_payment;
      ArabicTextView tvMsgPayment = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPayment == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new CustomAlertPaymentConfirmationBinding((RelativeLayout) rootView, btnContinuePayment,
          imgStatus, llOutPayment, tvMsgPayment);
    }
    // getResourceName turns the int id held by the failed step into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
