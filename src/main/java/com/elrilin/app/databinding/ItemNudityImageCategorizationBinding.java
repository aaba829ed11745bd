/*
 * Holds references to the root ConstraintLayout of the item_nudity_image_categorization layout and
 * to eleven of its child views. Both inflate overloads end in bind, which finds every required
 * child by id and builds the holder through the constructor. The one-argument inflate returns a
 * detached view, and the three-argument one can add the view to a parent. If a required child is
 * absent, bind stops at the first one in its lookup order and throws with that id's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemNudityImageCategorizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivButtonPlayVideo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScreenshotDownload;

  @NonNull
  public final ArabicTextView tvAlertText;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvDateTime;

  @NonNull
  public final ArabicTextView tvTimeLeft;

  public ItemNudityImageCategorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull CheckBox cbSelectAll, @NonNull ImageView imageView,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivButtonPlayVideo,
      @NonNull ImageView ivDelete, @NonNull ImageView ivScreenshotDownload,
      @NonNull ArabicTextView tvAlertText, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvDateTime, @NonNull ArabicTextView tvTimeLeft) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cbSelectAll = cbSelectAll;
    this.imageView = imageView;
    this.ivAppIcon = ivAppIcon;
    this.ivButtonPlayVideo = ivButtonPlayVideo;
    this.ivDelete = ivDelete;
    this.ivScreenshotDownload = ivScreenshotDownload;
    this.tvAlertText = tvAlertText;
    this.tvAppName = tvAppName;
    this.tvDateTime = tvDateTime;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNudityImageCategorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no parent and no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNudityImageCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off. A non-null parent still supplies layout params for the
    // root, and attaching happens only in the step below.
    View root = inflater.inflate(R.layout.item_nudity_image_categorization, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The view is attached before bind runs, so a bind failure leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNudityImageCategorizationBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id names the first view that could
    // not be found.
    int id;
    // Labeled block: a missing view breaks out to the error path below, and reaching the return
    // means all eleven lookups succeeded. For example, if cardView2 exists but cbSelectAll does
    // not, id is R.id.cbSelectAll when control leaves the block.
    missingId: {
      id = R.id.cardView2;
      // Each cast assumes its id maps to the declared view type. A view of a different type throws
      // ClassCastException here instead of causing a break.
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivButtonPlayVideo;
      ImageView ivButtonPlayVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivButtonPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivScreenshotDownload;
      ImageView ivScreenshotDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotDownload == null) {
        break missingId;
      }

      id = R.id.tvAlertText;
      ArabicTextView tvAlertText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertText == null) {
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

      id = R.id.tvTimeLeft;
      ArabicTextView tvTimeLeft = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new ItemNudityImageCategorizationBinding((ConstraintLayout) rootView, cardView2,
          cbSelectAll, imageView, ivAppIcon, ivButtonPlayVideo, ivDelete, ivScreenshotDownload,
          tvAlertText, tvAppName, tvDateTime, tvTimeLeft);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
