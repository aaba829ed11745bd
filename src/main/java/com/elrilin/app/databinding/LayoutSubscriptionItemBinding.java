/*
 * Holds a subscription plan item: a ConstraintLayout root with a MaterialCardView, a CheckBox, a
 * plan image, a LinearLayout price row and seven text views, six of them ArabicTextView and one
 * plain TextView. Callers inflate it, optionally into a parent, or pass an existing view to bind.
 * bind resolves the eleven children by ID in a fixed order and throws on the first missing one.
 * The constructor takes its arguments in a different order from the fields, so anyone building it
 * directly must follow the parameter list, not the field list.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutSubscriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgPlan;

  @NonNull
  public final LinearLayout lLPrice;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final ArabicTextView tvDiscountPlan;

  @NonNull
  public final ArabicTextView tvDiscountPlanDesc;

  @NonNull
  public final ArabicTextView txtAmount;

  @NonNull
  public final ArabicTextView txtDiscountedAmount;

  @NonNull
  public final ArabicTextView txtPlanDescription;

  /**
   * The only text field typed as plain TextView. bind looks it up as TextView, so any TextView
   * subclass in the layout fits.
   */
  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final ArabicTextView txtStrikeAmount;

  /**
   * Parameter order is checkBox, imgPlan, lLPrice, txtPremium, rootView, then the card and the six
   * ArabicTextViews, which differs from the field order. Because several parameters share a type,
   * swapping two ArabicTextView arguments would still compile and silently mix up the fields.
   */
  public LayoutSubscriptionItemBinding(@NonNull CheckBox checkBox, @NonNull ImageView imgPlan,
      @NonNull LinearLayout lLPrice, @NonNull TextView txtPremium,
      @NonNull ConstraintLayout rootView, @NonNull MaterialCardView layoutCard,
      @NonNull ArabicTextView tvDiscountPlan, @NonNull ArabicTextView tvDiscountPlanDesc,
      @NonNull ArabicTextView txtAmount, @NonNull ArabicTextView txtDiscountedAmount,
      @NonNull ArabicTextView txtPlanDescription, @NonNull ArabicTextView txtStrikeAmount) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgPlan = imgPlan;
    this.lLPrice = lLPrice;
    this.layoutCard = layoutCard;
    this.tvDiscountPlan = tvDiscountPlan;
    this.tvDiscountPlanDesc = tvDiscountPlanDesc;
    this.txtAmount = txtAmount;
    this.txtDiscountedAmount = txtDiscountedAmount;
    this.txtPlanDescription = txtPlanDescription;
    this.txtPremium = txtPremium;
    this.txtStrikeAmount = txtStrikeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is added to it in the next step only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, not the constructor order. If txtAmount is the first absent
    // child, after the six before it were found, id stays at R.id.txtAmount and control jumps to
    // the error path.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgPlan;
      ImageView imgPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.lLPrice;
      LinearLayout lLPrice = ViewBindings.findChildViewById(rootView, id);
      if (lLPrice == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      MaterialCardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tvDiscountPlan;
      ArabicTextView tvDiscountPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPlan == null) {
        break missingId;
      }

      id = R.id.tvDiscountPlanDesc;
      ArabicTextView tvDiscountPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPlanDesc == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      ArabicTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDiscountedAmount;
      ArabicTextView txtDiscountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.txtPlanDescription;
      ArabicTextView txtPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDescription == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtStrikeAmount;
      ArabicTextView txtStrikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikeAmount == null) {
        break missingId;
      }

      // Arguments are reordered to fit the constructor: txtPremium and the cast root come before
      // layoutCard.
      return new LayoutSubscriptionItemBinding(checkBox, imgPlan,
          lLPrice, txtPremium, (ConstraintLayout) rootView, layoutCard, tvDiscountPlan,
          tvDiscountPlanDesc, txtAmount, txtDiscountedAmount, txtPlanDescription, txtStrikeAmount);
    }
    // Reached only by a break from the block above. The ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
