/*
 * Binds a gallery history row that combines images, action buttons, labels and a nested video
 * layout. inflate builds the tree from item_view_gallery_history and passes it to bind. bind finds
 * each child by ID in field order and stops at the first one that is absent. The included layout
 * is bound by delegating to DialogGalleryVideoFullviewBinding.bind, so this bind also depends on
 * whatever that call requires of the included view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewGalleryHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cardView2;

  public final CheckBox cbSelectAll;

  public final ImageView imageView;

  public final ImageView ivAppIcon;

  public final ImageView ivButtonPlayVideo;

  public final ImageView ivDelete;

  public final ImageView ivScreenshotDownload;

  /**
   * Binding for the included video layout, not a View. Its root is the view found under
   * R.id.layoutVideo.
   */
  public final DialogGalleryVideoFullviewBinding layoutVideo;

  public final ArabicTextView tvAlertText;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvDateTime;

  public final ArabicTextView tvTimeLeft;

  public final ArabicTextView tvType;

  public ItemViewGalleryHistoryBinding(ConstraintLayout rootView,
      CardView cardView2, CheckBox cbSelectAll, ImageView imageView,
      ImageView ivAppIcon, ImageView ivButtonPlayVideo,
      ImageView ivDelete, ImageView ivScreenshotDownload,
      DialogGalleryVideoFullviewBinding layoutVideo, ArabicTextView tvAlertText,
      ArabicTextView tvAppName, ArabicTextView tvDateTime,
      ArabicTextView tvTimeLeft, ArabicTextView tvType) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.cbSelectAll = cbSelectAll;
    this.imageView = imageView;
    this.ivAppIcon = ivAppIcon;
    this.ivButtonPlayVideo = ivButtonPlayVideo;
    this.ivDelete = ivDelete;
    this.ivScreenshotDownload = ivScreenshotDownload;
    this.layoutVideo = layoutVideo;
    this.tvAlertText = tvAlertText;
    this.tvAppName = tvAppName;
    this.tvDateTime = tvDateTime;
    this.tvTimeLeft = tvTimeLeft;
    this.tvType = tvType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ItemViewGalleryHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewGalleryHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_gallery_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewGalleryHistoryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the ID of the first
    // missing child.
    missingId: {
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

      id = R.id.layoutVideo;
      // Kept as a plain View without a cast, because the included layout is turned into its own
      // binding just below.
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }
      // Runs only after the null check. Nothing here catches an exception from this call, so one
      // would escape before tvAlertText and the later labels are looked up.
      DialogGalleryVideoFullviewBinding binding_layoutVideo =
          DialogGalleryVideoFullviewBinding.bind(layoutVideo);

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

      id = R.id.tvType;
      ArabicTextView tvType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemViewGalleryHistoryBinding((ConstraintLayout) rootView, cardView2, cbSelectAll,
          imageView, ivAppIcon, ivButtonPlayVideo, ivDelete, ivScreenshotDownload,
          binding_layoutVideo, tvAlertText, tvAppName, tvDateTime, tvTimeLeft, tvType);
    }
    // For instance, if every child except ivDelete is present, the block breaks after five
    // successful lookups and the message ends with package:id/ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
