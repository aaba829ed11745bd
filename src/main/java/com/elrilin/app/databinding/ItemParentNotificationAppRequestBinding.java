/*
 * Binds the item_parent_notification_app_request layout: a ConstraintLayout root, two
 * RelativeLayout containers, two images, a LinearLayout, a nested ConstraintLayout and nine
 * ArabicTextView children. bind finds fifteen children by id in a fixed order and stops at the
 * first missing one, throwing a NullPointerException with that id's resource name.
 * layoutNotificationRequest is not looked up, because bind takes it to be the root itself. Both
 * inflate overloads end in bind, so both inflate paths check the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemParentNotificationAppRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name and R.id.btnAccpet must stay matched, because the lookup in bind uses this
   * exact id.
   */
  @NonNull
  public final RelativeLayout btnAccpet;

  @NonNull
  public final RelativeLayout btnreject;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * When built by bind this is the same object as rootView, assigned without a lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutNotificationRequest;

  /**
   * Declared and cast as ConstraintLayout, so the layout must give linearLayout6 that type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ArabicTextView tvAccept;

  @NonNull
  public final ArabicTextView tvDesc;

  @NonNull
  public final ArabicTextView tvDevice;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvReject;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtDate;

  @NonNull
  public final ArabicTextView txtReason;

  @NonNull
  public final ArabicTextView txtStatus;

  /**
   * Stores all seventeen references unchanged. bind passes the root for both rootView and
   * layoutNotificationRequest, but direct callers are not held to that.
   */
  public ItemParentNotificationAppRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAccpet, @NonNull RelativeLayout btnreject,
      @NonNull ImageView ivAlert, @NonNull ImageView ivClose, @NonNull LinearLayout layoutButtons,
      @NonNull ConstraintLayout layoutNotificationRequest,
      @NonNull ConstraintLayout linearLayout6, @NonNull ArabicTextView tvAccept,
      @NonNull ArabicTextView tvDesc, @NonNull ArabicTextView tvDevice,
      @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvReject,
      @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView txtDate,
      @NonNull ArabicTextView txtReason, @NonNull ArabicTextView txtStatus) {
    this.rootView = rootView;
    this.btnAccpet = btnAccpet;
    this.btnreject = btnreject;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.layoutButtons = layoutButtons;
    this.layoutNotificationRequest = layoutNotificationRequest;
    this.linearLayout6 = linearLayout6;
    this.tvAccept = tvAccept;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentNotificationAppRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentNotificationAppRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so a given parent only supplies layout params. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_parent_notification_app_request, parent, false);
    // A true flag with a null parent throws at addView. A true flag also attaches the view before
    // bind runs, so a later bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentNotificationAppRequestBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before every lookup, so a break leaves it at the failed view's id.
    // For example, if btnAccpet and btnreject are found but ivAlert is not, the error names
    // ivAlert and the later lookups never run.
    missingId: {
      id = R.id.btnAccpet;
      RelativeLayout btnAccpet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAccpet == null) {
        break missingId;
      }

      id = R.id.btnreject;
      RelativeLayout btnreject = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnreject == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The root view itself is the layoutNotificationRequest.
      ConstraintLayout layoutNotificationRequest = (ConstraintLayout) rootView;

      // Lookups continue after the root alias. A root that is not a ConstraintLayout has already
      // thrown ClassCastException at the alias cast above.
      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      ArabicTextView tvAccept = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      ArabicTextView tvDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      ArabicTextView tvReject = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtReason;
      ArabicTextView txtReason = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ArabicTextView txtStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast again here, and since the earlier alias cast succeeded, this cast cannot
      // fail.
      return new ItemParentNotificationAppRequestBinding((ConstraintLayout) rootView, btnAccpet,
          btnreject, ivAlert, ivClose, layoutButtons, layoutNotificationRequest, linearLayout6,
          tvAccept, tvDesc, tvDevice, tvName, tvReject, tvTitle, txtDate, txtReason, txtStatus);
    }
    // getResourceName gives the full package:type/entry name of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
