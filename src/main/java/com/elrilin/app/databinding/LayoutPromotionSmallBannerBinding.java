/*
 * Builds a holder for a small promotional banner layout with a RelativeLayout root, exposing a
 * FrameLayout and two ImageViews found inside it. Both inflate overloads end in bind. bind looks
 * up each child by resource ID in a fixed order and stops at the first one that is absent. The
 * caller gets either a holder with every field filled or an exception naming the missing ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutPromotionSmallBannerBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts the given view to RelativeLayout, so a layout whose
   * root is another type fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fabBackground;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  public LayoutPromotionSmallBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fabBackground, @NonNull ImageView ivBanner, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fabBackground = fabBackground;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it still supplies layout params during
    // inflation, and the view is added to it separately afterwards. With attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_promotion_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionSmallBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.fab_background;
      FrameLayout fabBackground = ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutPromotionSmallBannerBinding((RelativeLayout) rootView, fabBackground,
          ivBanner, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
