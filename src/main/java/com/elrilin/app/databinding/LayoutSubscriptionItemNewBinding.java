/*
 * Holds direct references to the twelve views of the subscription item layout, so callers can
 * reach them without repeated lookups. An instance comes from one of the inflate methods, which
 * build the view tree and hand it to bind, or from calling bind on a tree that already exists.
 * bind looks each view up by id in a fixed order and either builds the object from all of them or
 * throws. Every field of an instance built by bind is therefore non-null. The object keeps no
 * state beyond these final references.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutSubscriptionItemNewBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final ImageView imgPlan;

  public final LinearLayout lLPrice;

  public final MaterialCardView layoutCard;

  public final ArabicTextView tvDiscountPlan;

  public final ArabicTextView tvDiscountPlanDesc;

  public final ArabicTextView txtAmount;

  public final ArabicTextView txtAmountStrike;

  public final ArabicTextView txtDiscountedAmount;

  public final ArabicTextView txtPlanDescription;

  public final TextView txtPremium;

  /**
   * Parameters are positional and do not follow the field order: txtPremium comes fourth and
   * rootView fifth. Any change to this list must be matched in the call at the end of bind.
   */
  public LayoutSubscriptionItemNewBinding(CheckBox checkBox, ImageView imgPlan,
      LinearLayout lLPrice, TextView txtPremium, ConstraintLayout rootView,
      MaterialCardView layoutCard, ArabicTextView tvDiscountPlan,
      ArabicTextView tvDiscountPlanDesc, ArabicTextView txtAmount,
      ArabicTextView txtAmountStrike, ArabicTextView txtDiscountedAmount,
      ArabicTextView txtPlanDescription) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgPlan = imgPlan;
    this.lLPrice = lLPrice;
    this.layoutCard = layoutCard;
    this.tvDiscountPlan = tvDiscountPlan;
    this.tvDiscountPlanDesc = tvDiscountPlanDesc;
    this.txtAmount = txtAmount;
    this.txtAmountStrike = txtAmountStrike;
    this.txtDiscountedAmount = txtDiscountedAmount;
    this.txtPlanDescription = txtPlanDescription;
    this.txtPremium = txtPremium;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSubscriptionItemNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSubscriptionItemNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself rather than the
    // parent. The parent only supplies layout params here, and joining it is left to the addView
    // below.
    View root = inflater.inflate(R.layout.layout_subscription_item_new, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSubscriptionItemNewBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first view not found. For example, if checkBox is found but imgPlan is not, id
    // is still R.id.imgPlan when the code after the block runs. The success path returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgPlan;
      ImageView imgPlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.lLPrice;
      LinearLayout lLPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLPrice == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      MaterialCardView layoutCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tvDiscountPlan;
      ArabicTextView tvDiscountPlan = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPlan == null) {
        break missingId;
      }

      id = R.id.tvDiscountPlanDesc;
      ArabicTextView tvDiscountPlanDesc =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPlanDesc == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      ArabicTextView txtAmount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountStrike;
      ArabicTextView txtAmountStrike = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountStrike == null) {
        break missingId;
      }

      id = R.id.txtDiscountedAmount;
      ArabicTextView txtDiscountedAmount =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.txtPlanDescription;
      ArabicTextView txtPlanDescription =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDescription == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child was found.
      return new LayoutSubscriptionItemNewBinding(checkBox, imgPlan, lLPrice, txtPremium,
          (ConstraintLayout) rootView, layoutCard, tvDiscountPlan, tvDiscountPlanDesc, txtAmount,
          txtAmountStrike, txtDiscountedAmount, txtPlanDescription);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
