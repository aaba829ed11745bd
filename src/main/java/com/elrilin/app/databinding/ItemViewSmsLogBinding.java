/*
 * Wraps an SMS log card layout under a MaterialCardView root. The card holds a selection checkbox,
 * a shaped icon, a delete icon, and text views for contact name, number, date-time, message text
 * and type. The inflate overloads load the layout and hand its root to bind. bind checks the eight
 * children in a fixed order and builds the binding only when all are found. A missing child stops
 * construction with an exception naming it, so a binding instance always has every field set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewSmsLogBinding implements ViewBinding {
  /**
   * Root card; getRoot returns it, and the cast in bind requires the layout root to be a
   * MaterialCardView.
   */
  public final MaterialCardView rootView;

  public final MaterialCheckBox cbSelectItemCard;

  public final ShapeableImageView icon;

  public final ImageView ivDeleteItem;

  public final ArabicTextView tvContactName;

  public final ArabicTextView tvContactNumber;

  public final ArabicTextView tvDateTime;

  public final ArabicTextView tvSmsText;

  public final ArabicTextView tvSmsType;

  public ItemViewSmsLogBinding(MaterialCardView rootView,
      MaterialCheckBox cbSelectItemCard, ShapeableImageView icon,
      ImageView ivDeleteItem, ArabicTextView tvContactName,
      ArabicTextView tvContactNumber, ArabicTextView tvDateTime,
      ArabicTextView tvSmsText, ArabicTextView tvSmsType) {
    this.rootView = rootView;
    this.cbSelectItemCard = cbSelectItemCard;
    this.icon = icon;
    this.ivDeleteItem = ivDeleteItem;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvDateTime = tvDateTime;
    this.tvSmsText = tvSmsText;
    this.tvSmsType = tvSmsType;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemViewSmsLogBinding inflate(LayoutInflater inflater) {
    // Convenience form with no container: the view gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ItemViewSmsLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the card itself and any attaching is done by
    // addView below. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_view_sms_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewSmsLogBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Lookup order is cbSelectItemCard, icon, ivDeleteItem, tvContactName, tvContactNumber,
    // tvDateTime, tvSmsText, tvSmsType. For example, if both icon and tvSmsText are absent, only
    // icon is reported.
    missingId: {
      id = R.id.cbSelectItemCard;
      // The cast is unchecked, so a view with this id but a different class throws
      // ClassCastException rather than the missing-view message.
      MaterialCheckBox cbSelectItemCard = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectItemCard == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivDeleteItem;
      ImageView ivDeleteItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      ArabicTextView tvContactName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      ArabicTextView tvContactNumber = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      ArabicTextView tvDateTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvSmsText;
      ArabicTextView tvSmsText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsText == null) {
        break missingId;
      }

      id = R.id.tvSmsType;
      ArabicTextView tvSmsType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ItemViewSmsLogBinding((MaterialCardView) rootView, cbSelectItemCard, icon,
          ivDeleteItem, tvContactName, tvContactNumber, tvDateTime, tvSmsText, tvSmsType);
    }
    // Gives a name such as "com.elrilin.app:id/tvSmsType" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
