/*
 * Binds the yearly hard-paywall bottom sheet layout, whose root is a NestedScrollView rather than
 * a ConstraintLayout. inflate builds R.layout.bottom_sheet_hard_paywall_yearlly_mode_d and passes
 * the root to bind. bind finds ten required children by id, among them a subscribe button, an ads
 * container, banner and close images, and price and caption texts. It returns a binding only when
 * all are present and otherwise throws with the first absent id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetHardPaywallYearllyModeDBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so binding a tree with another root type throws
   * ClassCastException.
   */
  public final NestedScrollView rootView;

  /**
   * Bound as a ConstraintLayout container, not as a Button, so it must be used through that type.
   */
  public final ConstraintLayout btnAds;

  /**
   * The only field typed as AppCompatButton. Its layout element must be that class or a subclass
   * for the cast in bind to hold.
   */
  public final AppCompatButton btnSubscribe;

  public final ImageView ivBannerImage;

  public final ImageView ivClose;

  public final ConstraintLayout topBanner;

  public final TextView tvAdBadge;

  public final TextView tvAdsBtnText;

  public final ArabicTextView tvBottomText;

  public final ArabicTextView tvPriceInfo;

  public final ArabicTextView tvSmallText;

  public BottomSheetHardPaywallYearllyModeDBinding(NestedScrollView rootView,
      ConstraintLayout btnAds, AppCompatButton btnSubscribe,
      ImageView ivBannerImage, ImageView ivClose,
      ConstraintLayout topBanner, TextView tvAdBadge,
      TextView tvAdsBtnText, ArabicTextView tvBottomText,
      ArabicTextView tvPriceInfo, ArabicTextView tvSmallText) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnSubscribe = btnSubscribe;
    this.ivBannerImage = ivBannerImage;
    this.ivClose = ivClose;
    this.topBanner = topBanner;
    this.tvAdBadge = tvAdBadge;
    this.tvAdsBtnText = tvAdsBtnText;
    this.tvBottomText = tvBottomText;
    this.tvPriceInfo = tvPriceInfo;
    this.tvSmallText = tvSmallText;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetHardPaywallYearllyModeDBinding inflate(
      LayoutInflater inflater) {
    // With no parent and no attaching, the returned scroll view is detached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  public static BottomSheetHardPaywallYearllyModeDBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater hands back this layout's root, not parent; the
    // parent, if non-null, only provides layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_hard_paywall_yearlly_mode_d, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetHardPaywallYearllyModeDBinding bind(View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null exits this block with id on that view. If
    // tv_ad_badge and tv_price_info are both absent, the message names tv_ad_badge, the earlier
    // one.
    missingId: {
      id = R.id.btn_ads;
      ConstraintLayout btnAds = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatButton btnSubscribe = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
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

      id = R.id.tv_ad_badge;
      TextView tvAdBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdBadge == null) {
        break missingId;
      }

      id = R.id.tv_ads_btn_text;
      TextView tvAdsBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdsBtnText == null) {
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

      // Reached only once all ten lookups succeeded, so no field of the new binding is null.
      return new BottomSheetHardPaywallYearllyModeDBinding((NestedScrollView) rootView, btnAds,
          btnSubscribe, ivBannerImage, ivClose, topBanner, tvAdBadge, tvAdsBtnText, tvBottomText,
          tvPriceInfo, tvSmallText);
    }
    // Reached only through a break. The numeric id is resolved to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
