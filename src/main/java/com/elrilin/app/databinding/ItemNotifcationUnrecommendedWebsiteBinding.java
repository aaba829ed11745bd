/*
 * Binds the unrecommended website notification item: two RelativeLayouts for block category and
 * block website, alert and close images, two inner ConstraintLayouts, and seven text views for the
 * button labels, description, device, name, title and date. inflate builds the layout without
 * attaching it during inflation and passes its root to bind. bind fetches all thirteen children in
 * a fixed order and constructs the binding only when every one is found. The first missing id
 * stops the search and is reported by name. Every field is final and set once in the constructor,
 * so the binding stays tied to the views found at bind time.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemNotifcationUnrecommendedWebsiteBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a RelativeLayout; the cast in bind fails if the view with this id is of another type.
   */
  public final RelativeLayout btnBlockCategory;

  public final RelativeLayout btnBlockWebsite;

  public final ImageView ivAlert;

  public final ImageView ivClose;

  /**
   * Held as a ConstraintLayout, like linearLayout6. Both are inner containers found by id, not the
   * root.
   */
  public final ConstraintLayout layoutButtons;

  public final ConstraintLayout linearLayout6;

  /**
   * Looked up separately from btnBlockCategory, so both ids must exist in the layout.
   */
  public final ArabicTextView tvBlockCategory;

  public final ArabicTextView tvBlockWebsite;

  public final ArabicTextView tvDesc;

  public final ArabicTextView tvDevice;

  public final ArabicTextView tvName;

  public final ArabicTextView tvTitle;

  public final ArabicTextView txtDate;

  /**
   * Fourteen parameters: the root first, then the children in the same order bind looks them up
   * and passes them.
   */
  public ItemNotifcationUnrecommendedWebsiteBinding(ConstraintLayout rootView,
      RelativeLayout btnBlockCategory, RelativeLayout btnBlockWebsite,
      ImageView ivAlert, ImageView ivClose,
      ConstraintLayout layoutButtons, ConstraintLayout linearLayout6,
      ArabicTextView tvBlockCategory, ArabicTextView tvBlockWebsite,
      ArabicTextView tvDesc, ArabicTextView tvDevice,
      ArabicTextView tvName, ArabicTextView tvTitle,
      ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnBlockCategory = btnBlockCategory;
    this.btnBlockWebsite = btnBlockWebsite;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.layoutButtons = layoutButtons;
    this.linearLayout6 = linearLayout6;
    this.tvBlockCategory = tvBlockCategory;
    this.tvBlockWebsite = tvBlockWebsite;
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

  public static ItemNotifcationUnrecommendedWebsiteBinding inflate(
      LayoutInflater inflater) {
    // Creates a detached item with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemNotifcationUnrecommendedWebsiteBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the check below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notifcation_unrecommended_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotifcationUnrecommendedWebsiteBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: buttons, images, containers, then text views. When several ids
      // are missing, the earliest in this order is the one reported.
      id = R.id.btnBlockCategory;
      RelativeLayout btnBlockCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBlockCategory == null) {
        break missingId;
      }

      id = R.id.btnBlockWebsite;
      RelativeLayout btnBlockWebsite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBlockWebsite == null) {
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
      ConstraintLayout layoutButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvBlockCategory;
      ArabicTextView tvBlockCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockCategory == null) {
        break missingId;
      }

      id = R.id.tvBlockWebsite;
      ArabicTextView tvBlockWebsite = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockWebsite == null) {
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

      // Reached only after all thirteen lookups succeeded. The root cast to ConstraintLayout fails
      // if the layout's top view is of another type.
      return new ItemNotifcationUnrecommendedWebsiteBinding((ConstraintLayout) rootView,
          btnBlockCategory, btnBlockWebsite, ivAlert, ivClose, layoutButtons, linearLayout6,
          tvBlockCategory, tvBlockWebsite, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // id still holds the failed lookup's id, so getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
