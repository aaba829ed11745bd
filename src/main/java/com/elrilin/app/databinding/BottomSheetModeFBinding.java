/*
 * Gives typed access to the views of the bottom_sheet_mode_f layout, whose root is a
 * NestedScrollView. The inflate overloads build the tree and defer to bind, which checks that each
 * of the eight required children exists. bind then stores them in final fields, exposed along with
 * the root through getRoot.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetModeFBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final AppCompatButton btnMonitorWithoutAds;

  public final AppCompatButton btnSkipThisTime;

  public final ImageView ivBannerImage;

  public final ImageView ivClose;

  public final ConstraintLayout topBanner;

  public final ArabicTextView tvBottomText;

  public final ArabicTextView tvPriceInfo;

  public final ArabicTextView tvSmallText;

  public BottomSheetModeFBinding(NestedScrollView rootView,
      AppCompatButton btnMonitorWithoutAds, AppCompatButton btnSkipThisTime,
      ImageView ivBannerImage, ImageView ivClose,
      ConstraintLayout topBanner, ArabicTextView tvBottomText,
      ArabicTextView tvPriceInfo, ArabicTextView tvSmallText) {
    this.rootView = rootView;
    this.btnMonitorWithoutAds = btnMonitorWithoutAds;
    this.btnSkipThisTime = btnSkipThisTime;
    this.ivBannerImage = ivBannerImage;
    this.ivClose = ivClose;
    this.topBanner = topBanner;
    this.tvBottomText = tvBottomText;
    this.tvPriceInfo = tvPriceInfo;
    this.tvSmallText = tvSmallText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetModeFBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  public static BottomSheetModeFBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, not parent. addView
    // then attaches it only on request, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_mode_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetModeFBinding bind(View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Each id is assigned before its lookup, so when a view is absent the break leaves id naming
    // exactly that view, and later views are not looked up at all.
    missingId: {
      // Resource ids here use underscores while the fields use camel case; the constructor call
      // below pairs them by position.
      id = R.id.btn_monitor_without_ads;
      AppCompatButton btnMonitorWithoutAds = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorWithoutAds == null) {
        break missingId;
      }

      id = R.id.btn_skip_this_time;
      AppCompatButton btnSkipThisTime = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSkipThisTime == null) {
        break missingId;
      }

      id = R.id.ivBannerImage;
      ImageView ivBannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.topBanner;
      ConstraintLayout topBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      ArabicTextView tvBottomText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_price_info;
      ArabicTextView tvPriceInfo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_small_text;
      ArabicTextView tvSmallText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallText == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException; the child
      // casts above fail the same way for a view of the wrong type.
      return new BottomSheetModeFBinding((NestedScrollView) rootView, btnMonitorWithoutAds,
          btnSkipThisTime, ivBannerImage, ivClose, topBanner, tvBottomText, tvPriceInfo,
          tvSmallText);
    }
    // Example: a layout missing tv_price_info but holding the other seven views reaches here with
    // id equal to R.id.tv_price_info, and the message names it as package:id/tv_price_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
