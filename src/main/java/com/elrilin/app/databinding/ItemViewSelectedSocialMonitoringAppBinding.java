/*
 * Binds an app row with an icon, an icon card, an on/off switch and a name inside a
 * ConstraintLayout root, and exposes that root a second time as parent. Inflation goes through
 * bind, which finds the four children by id and stops at the first missing one.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewSelectedSocialMonitoringAppBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAppIcon;

  public final MaterialCardView ivAppIconCard;

  /**
   * Same object as rootView: bind passes the cast root for both.
   */
  public final ConstraintLayout parent;

  public final SwitchCompat scAppCheckedStatus;

  public final ArabicTextView tvAppName;

  /**
   * Parameter order differs from field order, since the icon and switch come before the root, so
   * direct callers must follow this signature rather than the field list.
   */
  public ItemViewSelectedSocialMonitoringAppBinding(ImageView ivAppIcon,
      SwitchCompat scAppCheckedStatus, ConstraintLayout rootView,
      ConstraintLayout parent, MaterialCardView ivAppIconCard,
      ArabicTextView tvAppName) {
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

  public static ItemViewSelectedSocialMonitoringAppBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewSelectedSocialMonitoringAppBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the row rather than the container; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_view_selected_social_monitoring_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewSelectedSocialMonitoringAppBinding bind(View rootView) {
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

      // No id lookup happens here, so id still holds R.id.ivAppIconCard. If rootView is not a
      // ConstraintLayout, this cast throws ClassCastException before the switch and the name are
      // searched.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.scAppCheckedStatus;
      SwitchCompat scAppCheckedStatus = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scAppCheckedStatus == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // parent is passed twice, filling both the rootView and the parent parameters with the same
      // root view.
      return new ItemViewSelectedSocialMonitoringAppBinding(ivAppIcon, scAppCheckedStatus,
          parent, parent, ivAppIconCard, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
