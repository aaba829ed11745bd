/*
 * Holds typed references for the manual screenshot notification item: a details text, alert and
 * close images, an inner ConstraintLayout, and five text views for description, device, name,
 * title and date. Callers use inflate to build the layout, which routes the root through bind.
 * bind fetches the nine children one by one and returns a binding only once every one is found.
 * The order of lookups decides which id is reported when several are missing, since the first
 * failure stops the search.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemManualScreenshotNotificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as ArabicTextView, so the layout's view with this id must be that class or the cast in
   * bind fails.
   */
  public final ArabicTextView btnViewDetails;

  public final ImageView ivAlert;

  public final ImageView ivClose;

  /**
   * Held as a ConstraintLayout, and bind casts the found view to that type.
   */
  public final ConstraintLayout linearLayout6;

  public final ArabicTextView tvDesc;

  public final ArabicTextView tvDevice;

  public final ArabicTextView tvName;

  public final ArabicTextView tvTitle;

  public final ArabicTextView txtDate;

  /**
   * Parameters follow the field order, and bind passes the views in that same order.
   */
  public ItemManualScreenshotNotificationBinding(ConstraintLayout rootView,
      ArabicTextView btnViewDetails, ImageView ivAlert,
      ImageView ivClose, ConstraintLayout linearLayout6,
      ArabicTextView tvDesc, ArabicTextView tvDevice,
      ArabicTextView tvName, ArabicTextView tvTitle,
      ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemManualScreenshotNotificationBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root is returned for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  public static ItemManualScreenshotNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. When it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_manual_screenshot_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemManualScreenshotNotificationBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First lookup. If several ids are missing, this order decides which one the exception
      // names.
      id = R.id.btnViewDetails;
      ArabicTextView btnViewDetails = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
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

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups returned a view; the root is cast to ConstraintLayout
      // here.
      return new ItemManualScreenshotNotificationBinding((ConstraintLayout) rootView, btnViewDetails,
          ivAlert, ivClose, linearLayout6, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // Uses the id left by the failed step, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
