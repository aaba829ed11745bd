/*
 * Gives typed access to a per-app settings popup card: a close image, two divider layouts and
 * eight text views for the title and the actions. Either inflate overload builds the tree from
 * item_view_popup_selected_monitoring_apps_settings and calls bind. bind finds the eleven children
 * in field order and throws on the first one absent. It uses the same R.id names closePopup,
 * tvAllow, tvBlock, tvSettingsTitle and tvWarn as the category settings binding, but it inflates
 * its own layout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewPopupSelectedMonitoringAppsSettingsBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. bind requires the root view to be a MaterialCardView.
   */
  public final MaterialCardView rootView;

  public final ImageView closePopup;

  /**
   * The dividers are bound as RelativeLayout, so the views with these IDs must be RelativeLayouts
   * or the casts in bind throw.
   */
  public final RelativeLayout divider;

  public final RelativeLayout dividerBottom;

  public final ArabicTextView tvAllow;

  public final ArabicTextView tvBlock;

  public final ArabicTextView tvDeleteTheApp;

  public final ArabicTextView tvSetADailyLimit;

  public final ArabicTextView tvSetSchedule;

  public final ArabicTextView tvSettingsTitle;

  public final ArabicTextView tvWarn;

  public final ArabicTextView tvWarnMeIfUsed;

  public ItemViewPopupSelectedMonitoringAppsSettingsBinding(MaterialCardView rootView,
      ImageView closePopup, RelativeLayout divider,
      RelativeLayout dividerBottom, ArabicTextView tvAllow,
      ArabicTextView tvBlock, ArabicTextView tvDeleteTheApp,
      ArabicTextView tvSetADailyLimit, ArabicTextView tvSetSchedule,
      ArabicTextView tvSettingsTitle, ArabicTextView tvWarn,
      ArabicTextView tvWarnMeIfUsed) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.tvAllow = tvAllow;
    this.tvBlock = tvBlock;
    this.tvDeleteTheApp = tvDeleteTheApp;
    this.tvSetADailyLimit = tvSetADailyLimit;
    this.tvSetSchedule = tvSetSchedule;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvWarn = tvWarn;
    this.tvWarnMeIfUsed = tvWarnMeIfUsed;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemViewPopupSelectedMonitoringAppsSettingsBinding inflate(
      LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  public static ItemViewPopupSelectedMonitoringAppsSettingsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that container's layout parameters while attachToRoot
    // stays false. The explicit addView then attaches it when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.item_view_popup_selected_monitoring_apps_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPopupSelectedMonitoringAppsSettingsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups run in constructor order. The first null ends the block with id still set
    // to that child's ID.
    missingId: {
      id = R.id.closePopup;
      ImageView closePopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.divider;
      RelativeLayout divider = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      RelativeLayout dividerBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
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

      id = R.id.tvDeleteTheApp;
      ArabicTextView tvDeleteTheApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTheApp == null) {
        break missingId;
      }

      id = R.id.tvSetADailyLimit;
      ArabicTextView tvSetADailyLimit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetADailyLimit == null) {
        break missingId;
      }

      id = R.id.tvSetSchedule;
      ArabicTextView tvSetSchedule = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetSchedule == null) {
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

      id = R.id.tvWarnMeIfUsed;
      ArabicTextView tvWarnMeIfUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMeIfUsed == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so no field of the new binding is
      // null.
      return new ItemViewPopupSelectedMonitoringAppsSettingsBinding((MaterialCardView) rootView,
          closePopup, divider, dividerBottom, tvAllow, tvBlock, tvDeleteTheApp, tvSetADailyLimit,
          tvSetSchedule, tvSettingsTitle, tvWarn, tvWarnMeIfUsed);
    }
    // For example, if the layout lacks tvSetSchedule, seven children are found first and the
    // message ends with package:id/tvSetSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
