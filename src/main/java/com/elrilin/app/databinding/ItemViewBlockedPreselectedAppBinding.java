/*
 * Gives typed access to the item_view_blocked_preselected_app layout, an app icon in a card plus a
 * name label, with the root also exposed as parent. The inflate methods inflate the layout and
 * call bind, which finds each child by id and throws a NullPointerException naming the first one
 * missing. A returned binding therefore always has all fields set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewBlockedPreselectedAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView ivAppIconCard;

  /**
   * Points to the root itself; bind passes the same cast root for both rootView and parent.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ArabicTextView tvAppName;

  /**
   * No checks here; only bind confirms each view was found.
   */
  public ItemViewBlockedPreselectedAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull MaterialCardView ivAppIconCard,
      @NonNull ConstraintLayout parent, @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.parent = parent;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBlockedPreselectedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBlockedPreselectedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; adding to it is
    // decided below.
    View root = inflater.inflate(R.layout.item_view_blocked_preselected_app, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBlockedPreselectedAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Three lookups run in order, ivAppIcon, ivAppIconCard and tvAppName, and the first null
    // breaks out to the exception code. With ivAppIconCard and tvAppName both missing, only
    // ivAppIconCard is reported.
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

      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemViewBlockedPreselectedAppBinding((ConstraintLayout) rootView, ivAppIcon,
          ivAppIconCard, parent, tvAppName);
    }
    // id still holds the value of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
