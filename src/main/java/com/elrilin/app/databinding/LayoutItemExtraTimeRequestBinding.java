/*
 * Binds the layout_item_extra_time_request layout, whose root is a MaterialCardView, to six text
 * view fields that describe a request's date, reason, times and status. inflate builds the card
 * and passes it to bind. bind looks up each text view by ID in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The constructor runs only after every
 * lookup succeeds, so all fields of a returned binding are set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutItemExtraTimeRequestBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot; bind casts the given root to MaterialCardView, so
   * binding a root of any other type throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ArabicTextView txtDate;

  @NonNull
  public final ArabicTextView txtReason;

  @NonNull
  public final ArabicTextView txtRequestTime;

  @NonNull
  public final ArabicTextView txtSlotTime;

  @NonNull
  public final ArabicTextView txtStatus;

  @NonNull
  public final ArabicTextView txtTime;

  /**
   * Stores the card and its six text views as given; the argument order must match the field order
   * that bind uses when it calls this.
   */
  public LayoutItemExtraTimeRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull ArabicTextView txtDate, @NonNull ArabicTextView txtReason,
      @NonNull ArabicTextView txtRequestTime, @NonNull ArabicTextView txtSlotTime,
      @NonNull ArabicTextView txtStatus, @NonNull ArabicTextView txtTime) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtReason = txtReason;
    this.txtRequestTime = txtRequestTime;
    this.txtSlotTime = txtSlotTime;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExtraTimeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExtraTimeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card, not the parent; a non-null parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.layout_item_extra_time_request, parent, false);
    // Requires a non-null parent when true, because the card is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemExtraTimeRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Six lookups run in the order txtDate, txtReason, txtRequestTime, txtSlotTime, txtStatus and
    // txtTime; the first one that fails decides which ID is reported.
    missingId: {
      id = R.id.txtDate;
      // Each result is cast to ArabicTextView, so the layout must declare these IDs on that view
      // type or the cast throws.
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtReason;
      ArabicTextView txtReason = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtRequestTime;
      ArabicTextView txtRequestTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestTime == null) {
        break missingId;
      }

      id = R.id.txtSlotTime;
      ArabicTextView txtSlotTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSlotTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ArabicTextView txtStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all six text views exist; the cast to MaterialCardView happens here,
      // after the child checks.
      return new LayoutItemExtraTimeRequestBinding((MaterialCardView) rootView, txtDate, txtReason,
          txtRequestTime, txtSlotTime, txtStatus, txtTime);
    }
    // For example, if txtSlotTime is missing, the message names
    // com.elrilin.app:id/txtSlotTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
