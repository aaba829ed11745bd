/*
 * Exposes the views of the item_view_app_details_with_options layout, an app row with icon,
 * options button and several text labels, as typed final fields. Either inflate overload inflates
 * the layout and passes the root to bind; bind finds nine children by id, plus the root as parent,
 * and throws a NullPointerException naming the first id it cannot find. A successful bind
 * therefore returns a binding whose every field refers to a live view in one tree.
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

public final class ItemViewAppDetailsWithOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View with no cast, so the layout may use any view class under this id.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView ivAppIconCard;

  @NonNull
  public final ImageView ivMoreOptions;

  /**
   * Refers to the root view itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ArabicTextView tvAppName;

  /**
   * Field and id names are used exactly as the layout declares them; renaming either side breaks
   * the lookup in bind.
   */
  @NonNull
  public final ArabicTextView tvAppRatting;

  @NonNull
  public final ArabicTextView tvAppStatus;

  @NonNull
  public final ArabicTextView tvAppType;

  @NonNull
  public final ArabicTextView tvSetDailyLimitTimeSlot;

  @NonNull
  public final ArabicTextView txtAlert;

  /**
   * Performs no checks; bind supplies the values after confirming each lookup returned a view.
   */
  public ItemViewAppDetailsWithOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView ivAppIcon,
      @NonNull MaterialCardView ivAppIconCard, @NonNull ImageView ivMoreOptions,
      @NonNull ConstraintLayout parent, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvAppRatting, @NonNull ArabicTextView tvAppStatus,
      @NonNull ArabicTextView tvAppType, @NonNull ArabicTextView tvSetDailyLimitTimeSlot,
      @NonNull ArabicTextView txtAlert) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.ivMoreOptions = ivMoreOptions;
    this.parent = parent;
    this.tvAppName = tvAppName;
    this.tvAppRatting = tvAppRatting;
    this.tvAppStatus = tvAppStatus;
    this.tvAppType = tvAppType;
    this.tvSetDailyLimitTimeSlot = tvSetDailyLimitTimeSlot;
    this.txtAlert = txtAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppDetailsWithOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppDetailsWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent; whether the view
    // is actually added depends on attachToParent below.
    View root = inflater.inflate(R.layout.item_view_app_details_with_options, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppDetailsWithOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups proceed from bottomDivider through txtAlert, and any null breaks out of this labeled
    // block to the exception code. Because the search stops at the first null, fixing one reported
    // id can reveal the next missing one on a later run: with tvAppType and txtAlert both absent,
    // the first run names tvAppType, and only after it is restored does txtAlert appear.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      // Each typed cast throws ClassCastException if the layout has a different view class under
      // that id, before the null check is reached.
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconCard;
      MaterialCardView ivAppIconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconCard == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of that, and a failure
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppRatting;
      ArabicTextView tvAppRatting = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppRatting == null) {
        break missingId;
      }

      id = R.id.tvAppStatus;
      ArabicTextView tvAppStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppStatus == null) {
        break missingId;
      }

      id = R.id.tvAppType;
      ArabicTextView tvAppType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.tvSetDailyLimitTimeSlot;
      ArabicTextView tvSetDailyLimitTimeSlot = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetDailyLimitTimeSlot == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      ArabicTextView txtAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      // Control reaches this return only after all nine lookups succeeded.
      return new ItemViewAppDetailsWithOptionsBinding((ConstraintLayout) rootView, bottomDivider,
          ivAppIcon, ivAppIconCard, ivMoreOptions, parent, tvAppName, tvAppRatting, tvAppStatus,
          tvAppType, tvSetDailyLimitTimeSlot, txtAlert);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
