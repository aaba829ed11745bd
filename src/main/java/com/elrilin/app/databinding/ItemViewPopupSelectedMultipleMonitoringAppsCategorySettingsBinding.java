/*
 * Holds typed references to the close icon and the four text views (title, allow, block, warn) of
 * a popup card layout whose root is a MaterialCardView. Callers either inflate the layout through
 * one of the two inflate methods or wrap an already-inflated view with bind, and both paths end in
 * bind. bind finds every child by id and builds the instance. A binding is created only when all
 * five children exist, so its fields are never null after construction.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to MaterialCardView, so a layout with any other
   * root type fails with ClassCastException.
   */
  public final MaterialCardView rootView;

  public final ImageView closePopup;

  public final ArabicTextView tvAllow;

  public final ArabicTextView tvBlock;

  public final ArabicTextView tvSettingsTitle;

  public final ArabicTextView tvWarn;

  public ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding(
      MaterialCardView rootView, ImageView closePopup,
      ArabicTextView tvAllow, ArabicTextView tvBlock,
      ArabicTextView tvSettingsTitle, ArabicTextView tvWarn) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.tvAllow = tvAllow;
    this.tvBlock = tvBlock;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding inflate(
      LayoutInflater inflater) {
    // With no container, the inflater supplies no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
    // and attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_popup_selected_multiple_monitoring_apps_category_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding bind(
      View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Example: if tvBlock is absent, id holds R.id.tvBlock at the break, tvSettingsTitle and
    // tvWarn are never looked up, and the exception names tvBlock.
    missingId: {
      id = R.id.closePopup;
      ImageView closePopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      ArabicTextView tvAllow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      ArabicTextView tvBlock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      ArabicTextView tvSettingsTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      ArabicTextView tvWarn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      return new ItemViewPopupSelectedMultipleMonitoringAppsCategorySettingsBinding((MaterialCardView) rootView,
          closePopup, tvAllow, tvBlock, tvSettingsTitle, tvWarn);
    }
    // Yields a full name such as "com.elrilin.app:id/tvWarn". Only the first view missing in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
