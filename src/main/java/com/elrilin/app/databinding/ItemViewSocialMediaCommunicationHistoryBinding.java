/*
 * Binds a communication-history entry under a ConstraintLayout root. The entry holds an inner
 * card, a selection checkbox, delete, screenshot and type images, text views for alert, app name
 * and date-time, and a SeeMoreTextView message. Either inflate overload loads the layout and
 * passes its root to bind, which looks the nine children up by id in a fixed order. The binding is
 * built only when every lookup succeeds; otherwise bind throws with the name of the first missing
 * id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.elrilin.app.utility.SeeMoreTextView;

public final class ItemViewSocialMediaCommunicationHistoryBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, so the layout root must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView2;

  public final MaterialCheckBox cbSelectItem;

  public final ImageView ivDelete;

  public final ImageView ivScreenshotImage;

  public final ImageView ivType;

  public final ArabicTextView tvAlertDetected;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvDateTime;

  /**
   * The only field typed as SeeMoreTextView; a layout that uses a plain text view under tvMessage
   * makes the cast in bind throw ClassCastException.
   */
  public final SeeMoreTextView tvMessage;

  public ItemViewSocialMediaCommunicationHistoryBinding(ConstraintLayout rootView,
      MaterialCardView cardView2, MaterialCheckBox cbSelectItem,
      ImageView ivDelete, ImageView ivScreenshotImage, ImageView ivType,
      ArabicTextView tvAlertDetected, ArabicTextView tvAppName,
      ArabicTextView tvDateTime, SeeMoreTextView tvMessage) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cbSelectItem = cbSelectItem;
    this.ivDelete = ivDelete;
    this.ivScreenshotImage = ivScreenshotImage;
    this.ivType = ivType;
    this.tvAlertDetected = tvAlertDetected;
    this.tvAppName = tvAppName;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewSocialMediaCommunicationHistoryBinding inflate(
      LayoutInflater inflater) {
    // With a null container, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemViewSocialMediaCommunicationHistoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the entry root, and any attaching
    // is done afterwards. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_view_social_media_communication_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewSocialMediaCommunicationHistoryBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Order matters for reporting. For example, if ivType and tvMessage are both absent, the first
    // four lookups succeed, the break happens with id equal to R.id.ivType, and tvMessage is never
    // checked.
    missingId: {
      id = R.id.cardView2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cbSelectItem;
      MaterialCheckBox cbSelectItem = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectItem == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivScreenshotImage;
      ImageView ivScreenshotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotImage == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvAlertDetected;
      ArabicTextView tvAlertDetected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDetected == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      ArabicTextView tvDateTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SeeMoreTextView tvMessage = (SeeMoreTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All nine children were found, so no field of the new binding is null.
      return new ItemViewSocialMediaCommunicationHistoryBinding((ConstraintLayout) rootView,
          cardView2, cbSelectItem, ivDelete, ivScreenshotImage, ivType, tvAlertDetected, tvAppName,
          tvDateTime, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
