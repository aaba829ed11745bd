/*
 * Wraps one inflated call-log row card and keeps typed references to its checkbox, icon, delete
 * image and text views, so callers need no repeated lookups. Both inflate overloads end in bind.
 * bind can also be called directly on a view inflated elsewhere; it resolves each child by ID from
 * the root and builds the instance. The root must be a MaterialCardView and every listed child
 * must be present with the matching type, or bind throws.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewCallLogBinding implements ViewBinding {
  /**
   * Root card of the row. getRoot returns this same object, which is the view passed to bind and
   * cast on construction.
   */
  public final MaterialCardView rootView;

  public final MaterialCheckBox cbSelectItemCard;

  public final ShapeableImageView icon;

  public final ImageView ivDeleteItem;

  public final ArabicTextView tvCallDuration;

  public final ArabicTextView tvCallDurationLabel;

  public final ArabicTextView tvCallType;

  public final ArabicTextView tvContactName;

  public final ArabicTextView tvContactNumber;

  public final ArabicTextView tvDateTime;

  public ItemViewCallLogBinding(MaterialCardView rootView,
      MaterialCheckBox cbSelectItemCard, ShapeableImageView icon,
      ImageView ivDeleteItem, ArabicTextView tvCallDuration,
      ArabicTextView tvCallDurationLabel, ArabicTextView tvCallType,
      ArabicTextView tvContactName, ArabicTextView tvContactNumber,
      ArabicTextView tvDateTime) {
    this.rootView = rootView;
    this.cbSelectItemCard = cbSelectItemCard;
    this.icon = icon;
    this.ivDeleteItem = ivDeleteItem;
    this.tvCallDuration = tvCallDuration;
    this.tvCallDurationLabel = tvCallDurationLabel;
    this.tvCallType = tvCallType;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvDateTime = tvDateTime;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * container.
   */
  public static ItemViewCallLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewCallLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a MaterialCardView, or if a child with a
   * listed ID has another type.
   */
  public static ItemViewCallLogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the child that
    // was missing. The block is left only by return or by break.
    missingId: {
      id = R.id.cbSelectItemCard;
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

      id = R.id.tvCallDuration;
      ArabicTextView tvCallDuration = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tvCallDurationLabel;
      ArabicTextView tvCallDurationLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      ArabicTextView tvCallType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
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

      return new ItemViewCallLogBinding((MaterialCardView) rootView, cbSelectItemCard, icon,
          ivDeleteItem, tvCallDuration, tvCallDurationLabel, tvCallType, tvContactName,
          tvContactNumber, tvDateTime);
    }
    // For example, if every child is present except tvCallType, the block breaks at that check
    // after five successful lookups, and the message ends with a resource name of the form
    // package:id/tvCallType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
