/*
 * Binds the item_child_notification_time_request layout: alert and close images, a LinearLayout
 * named linearLayout6, and five text views for description, device, name, title and date, all
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up eight
 * children by id and either returns a binding with all of them or throws, naming the first one
 * missing. The root is exposed as rootView and as layoutNotificationRequest, which refer to the
 * same view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildNotificationTimeRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  /**
   * This holds the same ConstraintLayout as rootView, because bind obtains it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutNotificationRequest;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ArabicTextView tvDesc;

  @NonNull
  public final ArabicTextView tvDevice;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtDate;

  /**
   * The parameter order differs from the field order: the two images and linearLayout6 come before
   * rootView. bind passes the views in exactly this order. rootView and layoutNotificationRequest
   * share a type, so swapping them would not be caught at compile time.
   */
  public ItemChildNotificationTimeRequestBinding(@NonNull ImageView ivAlert,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout6,
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutNotificationRequest, @NonNull ArabicTextView tvDesc,
      @NonNull ArabicTextView tvDevice, @NonNull ArabicTextView tvName,
      @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.layoutNotificationRequest = layoutNotificationRequest;
    this.linearLayout6 = linearLayout6;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildNotificationTimeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildNotificationTimeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added to parent on the next lines, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_notification_time_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildNotificationTimeRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivAlert, ivClose, linearLayout6, tvDesc, tvDevice, tvName, tvTitle,
    // txtDate, with id set before each. If tvName is missing, the message names tvName, and
    // tvTitle and txtDate are never looked up.
    missingId: {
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

      // Cast from the root instead of found by id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after both images were found.
      ConstraintLayout layoutNotificationRequest = (ConstraintLayout) rootView;

      id = R.id.linearLayout6;
      // Here this view is a LinearLayout. A child with this id of any other class fails at the
      // cast rather than through the missing-id path.
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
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

      // Reaching this point means all eight lookups returned views, so the binding holds no null
      // reference.
      return new ItemChildNotificationTimeRequestBinding(ivAlert, ivClose, linearLayout6,
          (ConstraintLayout) rootView, layoutNotificationRequest, tvDesc, tvDevice, tvName, tvTitle,
          txtDate);
    }
    // id still holds the id of the lookup that returned null. Its resource name forms the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
