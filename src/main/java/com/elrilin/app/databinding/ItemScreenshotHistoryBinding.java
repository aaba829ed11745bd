/*
 * Gives typed access to the seventeen child views of the item_screenshot_history layout: a card, a
 * check box, four image views, a RelativeLayout and ten text views. Both inflate overloads produce
 * the layout's view tree and end in bind, and bind can also take a tree inflated elsewhere. bind
 * checks each lookup for null in declaration order and constructs the binding only at the end, so
 * a returned instance has every field filled. A missing id aborts bind with a NullPointerException
 * whose message carries that id's resource name, and a view of an unexpected class fails with
 * ClassCastException.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Has no separate root field; rootView and getRoot are the only ways to reach the
 * ConstraintLayout.
 */
public final class ItemScreenshotHistoryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final MaterialCardView cardView2;

  public final CheckBox cbSelectItem;

  public final ImageView ivAppIcon;

  public final ImageView ivDelete;

  public final ImageView ivScreenshotDownload;

  public final ImageView ivScreenshotImage;

  public final RelativeLayout rLScreenshotImage;

  public final ArabicTextView tvAlertText;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvDateTime;

  public final ArabicTextView tvDetected;

  public final ArabicTextView tvFlaggedKeywords;

  public final ArabicTextView tvFlaggedKeywordsDetected;

  public final ArabicTextView tvKeyword;

  public final ArabicTextView tvOcrDetected;

  public final ArabicTextView tvScreenshotReceiveFromText;

  public final ArabicTextView tvTimeLeft;

  /**
   * Assigns the eighteen views as given, with no null checks; only bind guarantees that none is
   * null.
   */
  public ItemScreenshotHistoryBinding(ConstraintLayout rootView,
      MaterialCardView cardView2, CheckBox cbSelectItem,
      ImageView ivAppIcon, ImageView ivDelete,
      ImageView ivScreenshotDownload, ImageView ivScreenshotImage,
      RelativeLayout rLScreenshotImage, ArabicTextView tvAlertText,
      ArabicTextView tvAppName, ArabicTextView tvDateTime,
      ArabicTextView tvDetected, ArabicTextView tvFlaggedKeywords,
      ArabicTextView tvFlaggedKeywordsDetected, ArabicTextView tvKeyword,
      ArabicTextView tvOcrDetected, ArabicTextView tvScreenshotReceiveFromText,
      ArabicTextView tvTimeLeft) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cbSelectItem = cbSelectItem;
    this.ivAppIcon = ivAppIcon;
    this.ivDelete = ivDelete;
    this.ivScreenshotDownload = ivScreenshotDownload;
    this.ivScreenshotImage = ivScreenshotImage;
    this.rLScreenshotImage = rLScreenshotImage;
    this.tvAlertText = tvAlertText;
    this.tvAppName = tvAppName;
    this.tvDateTime = tvDateTime;
    this.tvDetected = tvDetected;
    this.tvFlaggedKeywords = tvFlaggedKeywords;
    this.tvFlaggedKeywordsDetected = tvFlaggedKeywordsDetected;
    this.tvKeyword = tvKeyword;
    this.tvOcrDetected = tvOcrDetected;
    this.tvScreenshotReceiveFromText = tvScreenshotReceiveFromText;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  public static ItemScreenshotHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachment off, which makes inflate return the layout root itself
   * rather than parent; the root is then added by hand when requested, so attachToParent true
   * needs a non-null parent or addView throws NullPointerException.
   */
  public static ItemScreenshotHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screenshot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the descendants of rootView are searched. Example: if the first six views are found but
   * rLScreenshotImage is missing, id holds R.id.rLScreenshotImage when the block is left, the ten
   * text-view lookups never run, and only that one id is reported even if others are absent too.
   */
  public static ItemScreenshotHistoryBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for which id is reported: a layout missing both cardView2 and
      // tvTimeLeft reports cardView2.
      id = R.id.cardView2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cbSelectItem;
      CheckBox cbSelectItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectItem == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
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

      id = R.id.ivScreenshotImage;
      ImageView ivScreenshotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotImage == null) {
        break missingId;
      }

      id = R.id.rLScreenshotImage;
      RelativeLayout rLScreenshotImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLScreenshotImage == null) {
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

      id = R.id.tvDetected;
      ArabicTextView tvDetected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetected == null) {
        break missingId;
      }

      id = R.id.tvFlaggedKeywords;
      ArabicTextView tvFlaggedKeywords = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlaggedKeywords == null) {
        break missingId;
      }

      id = R.id.tvFlaggedKeywordsDetected;
      ArabicTextView tvFlaggedKeywordsDetected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlaggedKeywordsDetected == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      ArabicTextView tvKeyword = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tvOcrDetected;
      ArabicTextView tvOcrDetected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOcrDetected == null) {
        break missingId;
      }

      id = R.id.tvScreenshotReceiveFromText;
      ArabicTextView tvScreenshotReceiveFromText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotReceiveFromText == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      ArabicTextView tvTimeLeft = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned non-null; the cast here throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemScreenshotHistoryBinding((ConstraintLayout) rootView, cardView2, cbSelectItem,
          ivAppIcon, ivDelete, ivScreenshotDownload, ivScreenshotImage, rLScreenshotImage,
          tvAlertText, tvAppName, tvDateTime, tvDetected, tvFlaggedKeywords,
          tvFlaggedKeywordsDetected, tvKeyword, tvOcrDetected, tvScreenshotReceiveFromText,
          tvTimeLeft);
    }
    // getResourceName gives the full name in the form package:id/name, so the message reads
    // Missing required view with ID: followed by, for example, package:id/rLScreenshotImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
