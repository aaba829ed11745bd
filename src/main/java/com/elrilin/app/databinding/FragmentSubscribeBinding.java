/*
 * Gives typed, final references to each view of the fragment_subscribe layout that is used by ID,
 * so each lookup happens only once. Both inflate overloads inflate that layout and end in bind,
 * and a caller that already has the inflated root can call bind directly. bind finds each required
 * child under the root, wraps the four included sub-layouts in their own binding objects, and
 * passes everything to the constructor, which only stores it. If any lookup comes back null, no
 * object is built and a NullPointerException names the missing ID. getRoot hands back the root
 * ConstraintLayout for display.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. Inflating again yields a new binding over new views.
 */
public final class FragmentSubscribeBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it is given to ConstraintLayout, so the
   * XML root must be that class.
   */
  public final ConstraintLayout rootView;

  public final AppCompatButton btnGetDiscount;

  public final AppCompatButton btnSubscribeAndFreeTrial;

  public final AppCompatButton btnSubscribeNow;

  public final ConstraintLayout cLHardPaywall;

  /**
   * Holds a binding for an included sub-layout rather than a view, and the included views are
   * reached through that object's own fields. The same holds for familyPlaceholderShimmer,
   * layoutToolbar and progressView.
   */
  public final LayoutAdsCardBinding cardAds;

  public final ConstraintLayout clPromotionScreen;

  /**
   * Found under the ID dots_indicator, which is not spelled like this field. The same split
   * applies to progressView and progress_view.
   */
  public final WormDotsIndicator dotsIndicator;

  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  public final ImageView imgClose;

  public final ImageView imgPlay;

  public final ImageView imgVideo;

  public final ImageView ivEight;

  public final ImageView ivFive;

  public final ImageView ivToday;

  public final LinearLayout lLDayOptions;

  public final LinearLayout lLHardPaywallMain;

  public final ConstraintLayout layoutBtn;

  public final ToolbarHeaderBinding layoutToolbar;

  public final CustomProgressViewBinding progressView;

  public final RelativeLayout rLEnableHardPaywall;

  public final RelativeLayout rLSecureByPlaystore;

  public final RecyclerView recyclerViewFeature;

  public final RecyclerView rvSubscriptionItem;

  public final SwitchCompat scEnableHardPaywall;

  public final TextView tvDayEight;

  public final TextView tvDayEightDes;

  public final TextView tvDayFive;

  public final TextView tvDayFiveDes;

  /**
   * Typed as the app's own ArabicTextView, so the matching XML element must be that class or bind
   * fails on the cast.
   */
  public final ArabicTextView tvHardPaywallDescription;

  public final TextView tvNoPaymentNow;

  public final TextView tvNotSecureYet;

  public final TextView tvSecuredByPlaystore;

  public final TextView tvToday;

  public final TextView tvTodayDes;

  public final ArabicTextView tvWillRemindYou;

  public final TextView txtBenefitsIncludes;

  public final TextView txtBenefitsIncludesOnTop;

  public final TextView txtEmpowerYourParent;

  public final TextView txtGetStartedWithOff;

  public final TextView txtManageMultipleChildren;

  public final TextView txtOnlyPlayStore;

  public final TextView txtRatings;

  public final TextView txtRealTimeLocation;

  public final TextView txtScreenTimeManagement;

  public final TextView txtSocialMediaMonitoring;

  public final TextView txtTrustJoinDesc;

  public final TextView txtTrustedUs;

  public final ViewPager viewPager;

  /**
   * Stores each argument in the field of the same name with no null checks. bind null-checks every
   * view it looks up before calling this. The parameter order is the contract with the call at the
   * end of bind, so adding or removing a view means changing the field, this list and that call
   * together.
   */
  public FragmentSubscribeBinding(ConstraintLayout rootView,
      AppCompatButton btnGetDiscount, AppCompatButton btnSubscribeAndFreeTrial,
      AppCompatButton btnSubscribeNow, ConstraintLayout cLHardPaywall,
      LayoutAdsCardBinding cardAds, ConstraintLayout clPromotionScreen,
      WormDotsIndicator dotsIndicator,
      IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      ImageView imgClose, ImageView imgPlay, ImageView imgVideo,
      ImageView ivEight, ImageView ivFive, ImageView ivToday,
      LinearLayout lLDayOptions, LinearLayout lLHardPaywallMain,
      ConstraintLayout layoutBtn, ToolbarHeaderBinding layoutToolbar,
      CustomProgressViewBinding progressView, RelativeLayout rLEnableHardPaywall,
      RelativeLayout rLSecureByPlaystore, RecyclerView recyclerViewFeature,
      RecyclerView rvSubscriptionItem, SwitchCompat scEnableHardPaywall,
      TextView tvDayEight, TextView tvDayEightDes, TextView tvDayFive,
      TextView tvDayFiveDes, ArabicTextView tvHardPaywallDescription,
      TextView tvNoPaymentNow, TextView tvNotSecureYet,
      TextView tvSecuredByPlaystore, TextView tvToday, TextView tvTodayDes,
      ArabicTextView tvWillRemindYou, TextView txtBenefitsIncludes,
      TextView txtBenefitsIncludesOnTop, TextView txtEmpowerYourParent,
      TextView txtGetStartedWithOff, TextView txtManageMultipleChildren,
      TextView txtOnlyPlayStore, TextView txtRatings,
      TextView txtRealTimeLocation, TextView txtScreenTimeManagement,
      TextView txtSocialMediaMonitoring, TextView txtTrustJoinDesc,
      TextView txtTrustedUs, ViewPager viewPager) {
    this.rootView = rootView;
    this.btnGetDiscount = btnGetDiscount;
    this.btnSubscribeAndFreeTrial = btnSubscribeAndFreeTrial;
    this.btnSubscribeNow = btnSubscribeNow;
    this.cLHardPaywall = cLHardPaywall;
    this.cardAds = cardAds;
    this.clPromotionScreen = clPromotionScreen;
    this.dotsIndicator = dotsIndicator;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.imgClose = imgClose;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.ivEight = ivEight;
    this.ivFive = ivFive;
    this.ivToday = ivToday;
    this.lLDayOptions = lLDayOptions;
    this.lLHardPaywallMain = lLHardPaywallMain;
    this.layoutBtn = layoutBtn;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.rLEnableHardPaywall = rLEnableHardPaywall;
    this.rLSecureByPlaystore = rLSecureByPlaystore;
    this.recyclerViewFeature = recyclerViewFeature;
    this.rvSubscriptionItem = rvSubscriptionItem;
    this.scEnableHardPaywall = scEnableHardPaywall;
    this.tvDayEight = tvDayEight;
    this.tvDayEightDes = tvDayEightDes;
    this.tvDayFive = tvDayFive;
    this.tvDayFiveDes = tvDayFiveDes;
    this.tvHardPaywallDescription = tvHardPaywallDescription;
    this.tvNoPaymentNow = tvNoPaymentNow;
    this.tvNotSecureYet = tvNotSecureYet;
    this.tvSecuredByPlaystore = tvSecuredByPlaystore;
    this.tvToday = tvToday;
    this.tvTodayDes = tvTodayDes;
    this.tvWillRemindYou = tvWillRemindYou;
    this.txtBenefitsIncludes = txtBenefitsIncludes;
    this.txtBenefitsIncludesOnTop = txtBenefitsIncludesOnTop;
    this.txtEmpowerYourParent = txtEmpowerYourParent;
    this.txtGetStartedWithOff = txtGetStartedWithOff;
    this.txtManageMultipleChildren = txtManageMultipleChildren;
    this.txtOnlyPlayStore = txtOnlyPlayStore;
    this.txtRatings = txtRatings;
    this.txtRealTimeLocation = txtRealTimeLocation;
    this.txtScreenTimeManagement = txtScreenTimeManagement;
    this.txtSocialMediaMonitoring = txtSocialMediaMonitoring;
    this.txtTrustJoinDesc = txtTrustJoinDesc;
    this.txtTrustedUs = txtTrustedUs;
    this.viewPager = viewPager;
  }

  /**
   * Returns the very root object passed to the constructor. A caller that adds it to a container
   * or uses it as fragment content therefore shows exactly the views these fields point to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and
   * layout_ attributes on the XML root are dropped. The result is not attached anywhere.
   */
  public static FragmentSubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters, and attachment is
   * always left to the branch below. Letting the inflater attach would make it return the parent
   * instead of the new root, and bind would then search the wrong view.
   */
  public static FragmentSubscribeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so when attachToParent is true the returned object points
    // at views already inside the parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from fragment_subscribe and builds the binding without
   * inflating again. Every listed view is required and no field is optional, so one absent ID
   * makes the whole call fail.
   */
  public static FragmentSubscribeBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the only exit for failures. Each break jumps past the block with id
    // still holding the ID just looked up, while the success path returns from inside. The lines
    // after the block therefore run only on a miss.
    missingId: {
      // id is written before every lookup so that, on a break, it names exactly the view that was
      // not found.
      id = R.id.btnGetDiscount;
      // A view found under this ID but of another class raises ClassCastException here rather than
      // the missing-view error below. The same holds for every cast lookup.
      AppCompatButton btnGetDiscount = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetDiscount == null) {
        break missingId;
      }

      id = R.id.btnSubscribeAndFreeTrial;
      AppCompatButton btnSubscribeAndFreeTrial = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeAndFreeTrial == null) {
        break missingId;
      }

      id = R.id.btnSubscribeNow;
      AppCompatButton btnSubscribeNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.cLHardPaywall;
      ConstraintLayout cLHardPaywall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cLHardPaywall == null) {
        break missingId;
      }

      id = R.id.cardAds;
      // An include is found as a plain View and then wrapped by its own binding's bind. Only the
      // wrapper is kept, and it is passed to the constructor in place of the View.
      View cardAds = ViewBindings.findChildViewById(rootView, id);
      if (cardAds == null) {
        break missingId;
      }
      // The include's own bind runs here, between lookups, so anything it throws stops this method
      // before any later ID is checked.
      LayoutAdsCardBinding binding_cardAds = LayoutAdsCardBinding.bind(cardAds);

      id = R.id.clPromotionScreen;
      ConstraintLayout clPromotionScreen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPromotionScreen == null) {
        break missingId;
      }

      // The resource ID is dots_indicator even though the field is dotsIndicator. Renaming the ID
      // in the XML requires changing this R.id reference, not the field.
      id = R.id.dots_indicator;
      WormDotsIndicator dotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Same include pattern as cardAds: familyPlaceholderShimmer is found as a View and wrapped
      // in IncludeMyFamilyPlaceholderBinding.
      id = R.id.familyPlaceholderShimmer;
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.ivEight;
      ImageView ivEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEight == null) {
        break missingId;
      }

      id = R.id.ivFive;
      ImageView ivFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.lLDayOptions;
      LinearLayout lLDayOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLDayOptions == null) {
        break missingId;
      }

      id = R.id.lLHardPaywallMain;
      LinearLayout lLHardPaywallMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLHardPaywallMain == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // The toolbar include follows the same pattern and is wrapped by ToolbarHeaderBinding.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // Looked up by progress_view, again a snake-case ID behind a camel-case field, then wrapped
      // by CustomProgressViewBinding.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rLEnableHardPaywall;
      RelativeLayout rLEnableHardPaywall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLEnableHardPaywall == null) {
        break missingId;
      }

      id = R.id.rLSecureByPlaystore;
      RelativeLayout rLSecureByPlaystore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLSecureByPlaystore == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeature;
      RecyclerView recyclerViewFeature = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeature == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionItem;
      RecyclerView rvSubscriptionItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionItem == null) {
        break missingId;
      }

      id = R.id.scEnableHardPaywall;
      SwitchCompat scEnableHardPaywall = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scEnableHardPaywall == null) {
        break missingId;
      }

      id = R.id.tvDayEight;
      TextView tvDayEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayEight == null) {
        break missingId;
      }

      id = R.id.tvDayEightDes;
      TextView tvDayEightDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayEightDes == null) {
        break missingId;
      }

      id = R.id.tvDayFive;
      TextView tvDayFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayFive == null) {
        break missingId;
      }

      id = R.id.tvDayFiveDes;
      TextView tvDayFiveDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayFiveDes == null) {
        break missingId;
      }

      // The cast requires the XML element to be ArabicTextView, not a plain TextView.
      // tvWillRemindYou below has the same rule.
      id = R.id.tvHardPaywallDescription;
      ArabicTextView tvHardPaywallDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHardPaywallDescription == null) {
        break missingId;
      }

      id = R.id.tvNoPaymentNow;
      TextView tvNoPaymentNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPaymentNow == null) {
        break missingId;
      }

      id = R.id.tvNotSecureYet;
      TextView tvNotSecureYet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotSecureYet == null) {
        break missingId;
      }

      id = R.id.tvSecuredByPlaystore;
      TextView tvSecuredByPlaystore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecuredByPlaystore == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayDes;
      TextView tvTodayDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDes == null) {
        break missingId;
      }

      id = R.id.tvWillRemindYou;
      ArabicTextView tvWillRemindYou = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWillRemindYou == null) {
        break missingId;
      }

      id = R.id.txtBenefitsIncludes;
      TextView txtBenefitsIncludes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsIncludes == null) {
        break missingId;
      }

      id = R.id.txtBenefitsIncludesOnTop;
      TextView txtBenefitsIncludesOnTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsIncludesOnTop == null) {
        break missingId;
      }

      id = R.id.txtEmpowerYourParent;
      TextView txtEmpowerYourParent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpowerYourParent == null) {
        break missingId;
      }

      id = R.id.txtGetStartedWithOff;
      TextView txtGetStartedWithOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGetStartedWithOff == null) {
        break missingId;
      }

      id = R.id.txtManageMultipleChildren;
      TextView txtManageMultipleChildren = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtManageMultipleChildren == null) {
        break missingId;
      }

      id = R.id.txtOnlyPlayStore;
      TextView txtOnlyPlayStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOnlyPlayStore == null) {
        break missingId;
      }

      id = R.id.txtRatings;
      TextView txtRatings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRatings == null) {
        break missingId;
      }

      id = R.id.txtRealTimeLocation;
      TextView txtRealTimeLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRealTimeLocation == null) {
        break missingId;
      }

      id = R.id.txtScreenTimeManagement;
      TextView txtScreenTimeManagement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTimeManagement == null) {
        break missingId;
      }

      id = R.id.txtSocialMediaMonitoring;
      TextView txtSocialMediaMonitoring = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMediaMonitoring == null) {
        break missingId;
      }

      id = R.id.txtTrustJoinDesc;
      TextView txtTrustJoinDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrustJoinDesc == null) {
        break missingId;
      }

      id = R.id.txtTrustedUs;
      TextView txtTrustedUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrustedUs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments go in constructor order, and most share the type TextView. Swapping two of them,
      // for example tvDayFive and tvDayFiveDes, still compiles but wires each field to the other's
      // view. The root is cast here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails only once every child has been found.
      return new FragmentSubscribeBinding((ConstraintLayout) rootView, btnGetDiscount,
          btnSubscribeAndFreeTrial, btnSubscribeNow, cLHardPaywall, binding_cardAds, clPromotionScreen,
          dotsIndicator, binding_familyPlaceholderShimmer, imgClose, imgPlay, imgVideo, ivEight,
          ivFive, ivToday, lLDayOptions, lLHardPaywallMain, layoutBtn, binding_layoutToolbar,
          binding_progressView, rLEnableHardPaywall, rLSecureByPlaystore, recyclerViewFeature,
          rvSubscriptionItem, scEnableHardPaywall, tvDayEight, tvDayEightDes, tvDayFive, tvDayFiveDes,
          tvHardPaywallDescription, tvNoPaymentNow, tvNotSecureYet, tvSecuredByPlaystore, tvToday,
          tvTodayDes, tvWillRemindYou, txtBenefitsIncludes, txtBenefitsIncludesOnTop,
          txtEmpowerYourParent, txtGetStartedWithOff, txtManageMultipleChildren, txtOnlyPlayStore,
          txtRatings, txtRealTimeLocation, txtScreenTimeManagement, txtSocialMediaMonitoring,
          txtTrustJoinDesc, txtTrustedUs, viewPager);
    }
    // Turns the integer ID left by the last assignment into its full resource name, of the form
    // package:id/entry. If tvToday were the first miss, the name would end in id/tvToday.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
