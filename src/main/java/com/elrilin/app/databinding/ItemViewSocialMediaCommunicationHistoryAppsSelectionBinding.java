/*
 * Binds a selectable app row whose status control is a RadioButton, with an icon, an icon card and
 * a name under a ConstraintLayout root that is also exposed as parent. inflate hands off to bind,
 * which finds the four children by id. bind builds the binding once all are present and otherwise
 * throws, naming the first absent one.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAppIcon;

  public final MaterialCardView ivAppIconCard;

  /**
   * Refers to the same view as rootView; bind supplies the cast root for both.
   */
  public final ConstraintLayout parent;

  /**
   * Typed as RadioButton here, so the layout's view with this id must be a RadioButton or the cast
   * in bind fails.
   */
  public final RadioButton scAppCheckedStatus;

  public final ArabicTextView tvAppName;

  public ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding(
      ConstraintLayout rootView, ImageView ivAppIcon,
      MaterialCardView ivAppIconCard, ConstraintLayout parent,
      RadioButton scAppCheckedStatus, ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.parent = parent;
    this.scAppCheckedStatus = scAppCheckedStatus;
    this.tvAppName = tvAppName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_view_social_media_communication_history_apps_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding bind(
      View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconCard;
      MaterialCardView ivAppIconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconCard == null) {
        break missingId;
      }

      // This is not an id lookup: id keeps R.id.ivAppIconCard, and a root that is not a
      // ConstraintLayout throws ClassCastException here before the remaining children are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scAppCheckedStatus;
      RadioButton scAppCheckedStatus = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (scAppCheckedStatus == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // parent fills both the first and the fourth arguments, so rootView and parent end up
      // identical.
      return new ItemViewSocialMediaCommunicationHistoryAppsSelectionBinding(
          parent, ivAppIcon, ivAppIconCard, parent, scAppCheckedStatus,
          tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
