/*
 * Holds typed references to the views of the item_block_website_notification layout: a root
 * ConstraintLayout, two RelativeLayout buttons, two ImageViews, two nested ConstraintLayouts and
 * seven ArabicTextView fields. Either inflate overload builds the view tree and hands it to bind.
 * bind finds thirteen child views by id in a fixed order, casts each to its declared type and
 * passes them to the constructor. The top view is reached only through rootView or getRoot.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding, so getRoot gives any caller holding the interface this item's top view.
 */
public final class ItemBlockWebsiteNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAllowCategory;

  @NonNull
  public final RelativeLayout btnAllowWebsite;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as ConstraintLayout, so the layout's layoutButtons element must be one or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ArabicTextView tvAllowCategory;

  @NonNull
  public final ArabicTextView tvAllowWebsite;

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
   * Stores the arguments without checking them; bind is the path that checks each one was found
   * and cast.
   */
  public ItemBlockWebsiteNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAllowCategory, @NonNull RelativeLayout btnAllowWebsite,
      @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutButtons, @NonNull ConstraintLayout linearLayout6,
      @NonNull ArabicTextView tvAllowCategory, @NonNull ArabicTextView tvAllowWebsite,
      @NonNull ArabicTextView tvDesc, @NonNull ArabicTextView tvDevice,
      @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnAllowCategory = btnAllowCategory;
    this.btnAllowWebsite = btnAllowWebsite;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.layoutButtons = layoutButtons;
    this.linearLayout6 = linearLayout6;
    this.tvAllowCategory = tvAllowCategory;
    this.tvAllowWebsite = tvAllowWebsite;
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

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and the caller attaches
   * it.
   */
  @NonNull
  public static ItemBlockWebsiteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is added to it directly.
   */
  @NonNull
  public static ItemBlockWebsiteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent is passed so layout parameters are
    // built for it.
    View root = inflater.inflate(R.layout.item_block_website_notification, parent, false);
    // Attaching happens before bind, so the view stays in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere too. The first id found missing, in the order below, is the
   * one reported, and a view of another type throws ClassCastException at its cast.
   */
  @NonNull
  public static ItemBlockWebsiteNotificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks to the code after the block, skipping the return.
    missingId: {
      id = R.id.btnAllowCategory;
      // findChildViewById looks only below rootView, so an id set on rootView itself would not be
      // found.
      RelativeLayout btnAllowCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAllowCategory == null) {
        break missingId;
      }

      id = R.id.btnAllowWebsite;
      RelativeLayout btnAllowWebsite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAllowWebsite == null) {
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

      id = R.id.tvAllowCategory;
      ArabicTextView tvAllowCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowCategory == null) {
        break missingId;
      }

      id = R.id.tvAllowWebsite;
      ArabicTextView tvAllowWebsite = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowWebsite == null) {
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

      // rootView is cast only here, after all thirteen lookups, so a non-ConstraintLayout root is
      // reported only once every child was found.
      return new ItemBlockWebsiteNotificationBinding((ConstraintLayout) rootView, btnAllowCategory,
          btnAllowWebsite, ivAlert, ivClose, layoutButtons, linearLayout6, tvAllowCategory,
          tvAllowWebsite, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // For a missing txtDate the message reads "Missing required view with ID:
    // com.elrilin.app:id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
