/*
 * Binds the item_social_app layout to a holder with an image and two text views. Inflation runs
 * through bind, which checks imageView, tvMessageCount and tvTitle in that order. It throws a
 * NullPointerException naming the first missing view, and otherwise builds the holder.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemSocialAppBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ArabicTextView tvMessageCount;

  public final ArabicTextView tvTitle;

  /**
   * The root comes second here, after imageView, so direct callers must keep this argument order.
   */
  public ItemSocialAppBinding(ImageView imageView, ConstraintLayout rootView,
      ArabicTextView tvMessageCount, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvMessageCount = tvMessageCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSocialAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSocialAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attachment happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_social_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * Lookups search the views beneath it.
   */
  public static ItemSocialAppBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      ArabicTextView tvMessageCount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with imageView before the root.
      return new ItemSocialAppBinding(imageView, (ConstraintLayout) rootView, tvMessageCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
