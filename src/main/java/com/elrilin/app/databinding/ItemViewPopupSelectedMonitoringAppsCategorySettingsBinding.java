/*
 * Holds typed views for a settings popup card: a close image, a title and allow, block and warn
 * options. inflate creates the tree from its layout and calls bind. bind resolves the five
 * children by ID and builds the instance only if all are found; otherwise it throws naming the
 * first one missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding implements ViewBinding {
  /**
   * The root card itself. bind casts the supplied view to this type, so binding any other root
   * type fails with ClassCastException.
   */
  public final MaterialCardView rootView;

  public final ImageView closePopup;

  public final ArabicTextView tvAllow;

  public final ArabicTextView tvBlock;

  public final ArabicTextView tvSettingsTitle;

  public final ArabicTextView tvWarn;

  public ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding(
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

  public static ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and false, so the card gets no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_popup_selected_monitoring_apps_category_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the missing child.
    // For example, if tvAllow is absent, closePopup has already been found and the error names
    // tvAllow.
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

      return new ItemViewPopupSelectedMonitoringAppsCategorySettingsBinding(
          (MaterialCardView) rootView, closePopup, tvAllow, tvBlock, tvSettingsTitle, tvWarn);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
