/*
 * Wraps the item_video_monitor layout in a holder exposing ten of its views, from a lock button
 * container and a card to images and text views. Both inflate overloads end in bind, which looks
 * up each of the ten children in a fixed order. It throws a NullPointerException naming the first
 * one missing, and builds the holder only when all are present. There is no separate alias of the
 * root, so the root is reached through rootView or getRoot.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemVideoMonitorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout btnLockUnLock;

  public final CardView cardView2;

  /**
   * Typed as CheckBox; the cast in bind fails with ClassCastException if the layout declares a
   * different class for cbSelectAll.
   */
  public final CheckBox cbSelectAll;

  public final ImageView imageView;

  public final ImageView ivBlock;

  public final ImageView ivDelete;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvBlock;

  public final ArabicTextView tvDateTime;

  public final ArabicTextView tvLink;

  public ItemVideoMonitorBinding(ConstraintLayout rootView,
      LinearLayout btnLockUnLock, CardView cardView2,
      CheckBox cbSelectAll, ImageView imageView, ImageView ivBlock,
      ImageView ivDelete, ArabicTextView tvAppName,
      ArabicTextView tvBlock, ArabicTextView tvDateTime,
      ArabicTextView tvLink) {
    this.rootView = rootView;
    this.btnLockUnLock = btnLockUnLock;
    this.cardView2 = cardView2;
    this.cbSelectAll = cbSelectAll;
    this.imageView = imageView;
    this.ivBlock = ivBlock;
    this.ivDelete = ivDelete;
    this.tvAppName = tvAppName;
    this.tvBlock = tvBlock;
    this.tvDateTime = tvDateTime;
    this.tvLink = tvLink;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached and without container layout params.
   */
  public static ItemVideoMonitorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoMonitorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The addView branch below does any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Its cast happens only in the final constructor call,
   * after all ten lookups succeed.
   */
  public static ItemVideoMonitorBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // Example: a layout lacking btnLockUnLock fails here at once, with id already set to
      // R.id.btnLockUnLock, so none of the later nine views are checked.
      id = R.id.btnLockUnLock;
      LinearLayout btnLockUnLock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLockUnLock == null) {
        break missingId;
      }

      id = R.id.cardView2;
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

      id = R.id.ivBlock;
      ImageView ivBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      ArabicTextView tvBlock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      ArabicTextView tvDateTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLink;
      ArabicTextView tvLink = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The views follow the constructor's parameter order. Several share a type, so a swapped
      // pair of ImageViews or text views would compile but point fields at the wrong views.
      return new ItemVideoMonitorBinding((ConstraintLayout) rootView, btnLockUnLock, cardView2,
          cbSelectAll, imageView, ivBlock, ivDelete, tvAppName, tvBlock, tvDateTime, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
