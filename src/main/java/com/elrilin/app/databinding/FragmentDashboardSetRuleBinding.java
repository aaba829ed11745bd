/*
 * Holds typed references to the views of the fragment_dashboard_set_rule layout, so callers can
 * reach them without their own id lookups. Either inflate method inflates that layout and passes
 * the root to bind. bind looks up each required child by resource id, wraps each included
 * sub-layout in its own binding class, and hands everything to the constructor. bind checks the
 * children one at a time in a fixed order and throws on the first absent one, so every field of a
 * returned instance is set. All fields are final and set once, so an instance reflects only the
 * view tree it was bound to, and a re-inflated layout needs a new binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The other public fields
 * are the typed children: either plain views or nested bindings for included layouts.
 */
public final class FragmentDashboardSetRuleBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot. bind gets it by casting the view it was
   * given, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRemoveAdsNowPromotion;

  @NonNull
  public final AppCompatButton btnUpgradeAdsNow;

  @NonNull
  public final AppCompatButton btnUpgradeNow;

  @NonNull
  public final ConstraintLayout clPromotionCard;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout lLEnableSupervision;

  @NonNull
  public final LinearLayout lLUnlockAllFeatures;

  @NonNull
  public final LinearLayout lLUpgradeAdsBanner;

  @NonNull
  public final LinearLayout llActivateSupervisionNow;

  @NonNull
  public final LinearLayout llModeFAdsAccess;

  /**
   * Holds a binding for an included layout rather than a single view, and its own fields reach the
   * views inside that include. bind builds it with CustomProgressViewBinding.bind on the view
   * found under the progress_view id.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat swEnableSupervision;

  /**
   * Nested binding over the view found under the toolbar id. The header's inner views are reached
   * through this object, not through this class's fields.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvActivateSupervisionNow;

  @NonNull
  public final ArabicTextView tvActivateSupervisionNowDescription;

  /**
   * Many fields share the IncludeSetruleViewBinding type, with one instance per include. Each
   * wraps a different view, so setting text or listeners on one does not touch the others.
   */
  @NonNull
  public final IncludeSetruleViewBinding tvAppsSupervision;

  @NonNull
  public final ArabicTextView tvBottomTextPromotion;

  /**
   * Uses IncludeSetruleViewBackgroudBinding, a different type from IncludeSetruleViewBinding. Four
   * fields use it: tvCopySettingsMenu, tvDeleteChildProfile, tvLoadDefaultSettings and
   * tvManageNotification.
   */
  @NonNull
  public final IncludeSetruleViewBackgroudBinding tvCopySettingsMenu;

  @NonNull
  public final IncludeSetruleViewBackgroudBinding tvDeleteChildProfile;

  @NonNull
  public final ArabicTextView tvEnableSupervision;

  @NonNull
  public final IncludeSetruleViewBinding tvGalleryMonitoring;

  @NonNull
  public final IncludeSetruleViewBinding tvKeystrokesMonitoring;

  @NonNull
  public final IncludeSetruleViewBackgroudBinding tvLoadDefaultSettings;

  @NonNull
  public final IncludeSetruleViewBinding tvLocationGeofencingSettings;

  @NonNull
  public final IncludeSetruleViewBackgroudBinding tvManageNotification;

  @NonNull
  public final IncludeSetruleViewBinding tvNudityImageCategorization;

  @NonNull
  public final ArabicTextView tvPromotionPrice;

  @NonNull
  public final IncludeSetruleViewBinding tvSocialMediaCommuntications;

  @NonNull
  public final IncludeSetruleViewBinding tvSosSettings;

  @NonNull
  public final IncludeSetruleViewBinding tvTimeSupervision;

  @NonNull
  public final ArabicTextView tvUnlockAllFeatures;

  @NonNull
  public final ArabicTextView tvUpgradeAdsText;

  @NonNull
  public final IncludeSetruleViewBinding tvVideoMonitoring;

  @NonNull
  public final IncludeSetruleViewBinding tvWebMonitoring;

  /**
   * Only stores its arguments and checks none of them. bind is the path that proves each one
   * exists, so a direct caller must itself keep the non-null promise of every field. Adjacent
   * parameters of the same type, such as the three buttons, could be passed in the wrong order
   * without a compile error.
   */
  public FragmentDashboardSetRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRemoveAdsNowPromotion,
      @NonNull AppCompatButton btnUpgradeAdsNow, @NonNull AppCompatButton btnUpgradeNow,
      @NonNull ConstraintLayout clPromotionCard, @NonNull ImageView ivDiscount,
      @NonNull LinearLayout lLEnableSupervision, @NonNull LinearLayout lLUnlockAllFeatures,
      @NonNull LinearLayout lLUpgradeAdsBanner, @NonNull LinearLayout llActivateSupervisionNow,
      @NonNull LinearLayout llModeFAdsAccess, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollView, @NonNull SwitchCompat swEnableSupervision,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvActivateSupervisionNow,
      @NonNull ArabicTextView tvActivateSupervisionNowDescription,
      @NonNull IncludeSetruleViewBinding tvAppsSupervision,
      @NonNull ArabicTextView tvBottomTextPromotion,
      @NonNull IncludeSetruleViewBackgroudBinding tvCopySettingsMenu,
      @NonNull IncludeSetruleViewBackgroudBinding tvDeleteChildProfile,
      @NonNull ArabicTextView tvEnableSupervision,
      @NonNull IncludeSetruleViewBinding tvGalleryMonitoring,
      @NonNull IncludeSetruleViewBinding tvKeystrokesMonitoring,
      @NonNull IncludeSetruleViewBackgroudBinding tvLoadDefaultSettings,
      @NonNull IncludeSetruleViewBinding tvLocationGeofencingSettings,
      @NonNull IncludeSetruleViewBackgroudBinding tvManageNotification,
      @NonNull IncludeSetruleViewBinding tvNudityImageCategorization,
      @NonNull ArabicTextView tvPromotionPrice,
      @NonNull IncludeSetruleViewBinding tvSocialMediaCommuntications,
      @NonNull IncludeSetruleViewBinding tvSosSettings,
      @NonNull IncludeSetruleViewBinding tvTimeSupervision,
      @NonNull ArabicTextView tvUnlockAllFeatures, @NonNull ArabicTextView tvUpgradeAdsText,
      @NonNull IncludeSetruleViewBinding tvVideoMonitoring,
      @NonNull IncludeSetruleViewBinding tvWebMonitoring) {
    this.rootView = rootView;
    this.btnRemoveAdsNowPromotion = btnRemoveAdsNowPromotion;
    this.btnUpgradeAdsNow = btnUpgradeAdsNow;
    this.btnUpgradeNow = btnUpgradeNow;
    this.clPromotionCard = clPromotionCard;
    this.ivDiscount = ivDiscount;
    this.lLEnableSupervision = lLEnableSupervision;
    this.lLUnlockAllFeatures = lLUnlockAllFeatures;
    this.lLUpgradeAdsBanner = lLUpgradeAdsBanner;
    this.llActivateSupervisionNow = llActivateSupervisionNow;
    this.llModeFAdsAccess = llModeFAdsAccess;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.swEnableSupervision = swEnableSupervision;
    this.toolbar = toolbar;
    this.tvActivateSupervisionNow = tvActivateSupervisionNow;
    this.tvActivateSupervisionNowDescription = tvActivateSupervisionNowDescription;
    this.tvAppsSupervision = tvAppsSupervision;
    this.tvBottomTextPromotion = tvBottomTextPromotion;
    this.tvCopySettingsMenu = tvCopySettingsMenu;
    this.tvDeleteChildProfile = tvDeleteChildProfile;
    this.tvEnableSupervision = tvEnableSupervision;
    this.tvGalleryMonitoring = tvGalleryMonitoring;
    this.tvKeystrokesMonitoring = tvKeystrokesMonitoring;
    this.tvLoadDefaultSettings = tvLoadDefaultSettings;
    this.tvLocationGeofencingSettings = tvLocationGeofencingSettings;
    this.tvManageNotification = tvManageNotification;
    this.tvNudityImageCategorization = tvNudityImageCategorization;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvSocialMediaCommuntications = tvSocialMediaCommuntications;
    this.tvSosSettings = tvSosSettings;
    this.tvTimeSupervision = tvTimeSupervision;
    this.tvUnlockAllFeatures = tvUnlockAllFeatures;
    this.tvUpgradeAdsText = tvUpgradeAdsText;
    this.tvVideoMonitoring = tvVideoMonitoring;
    this.tvWebMonitoring = tvWebMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object stored at construction, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSetRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to resolve the root's layout parameters
    // against and attaches nothing. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSetRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the new root, and bind would then search the wrong tree. A non-null parent
    // still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_dashboard_set_rule, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the freshly inflated tree lacks any required child, bind throws here, possibly after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, not only one inflated by this class.
   * rootView itself must be a ConstraintLayout for the cast in the final constructor call to
   * succeed.
   */
  @NonNull
  public static FragmentDashboardSetRuleBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource id.
    int id;
    // Every break in this labelled block jumps past the return to the throw below, so the return
    // is reached only when all lookups succeed. Lookups run in the order written. If both
    // scrollView and toolbar were absent, the error would name scrollView, because it is checked
    // first.
    missingId: {
      id = R.id.btnRemoveAdsNowPromotion;
      // findChildViewById searches below rootView. If a view exists under this id but is of
      // another class, the cast fails with ClassCastException instead of the missing-view error.
      AppCompatButton btnRemoveAdsNowPromotion = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAdsNowPromotion == null) {
        break missingId;
      }

      id = R.id.btnUpgradeAdsNow;
      AppCompatButton btnUpgradeAdsNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAdsNow == null) {
        break missingId;
      }

      id = R.id.btnUpgradeNow;
      AppCompatButton btnUpgradeNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeNow == null) {
        break missingId;
      }

      id = R.id.clPromotionCard;
      ConstraintLayout clPromotionCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPromotionCard == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.lLEnableSupervision;
      LinearLayout lLEnableSupervision = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLEnableSupervision == null) {
        break missingId;
      }

      id = R.id.lLUnlockAllFeatures;
      LinearLayout lLUnlockAllFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLUnlockAllFeatures == null) {
        break missingId;
      }

      id = R.id.lLUpgradeAdsBanner;
      LinearLayout lLUpgradeAdsBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLUpgradeAdsBanner == null) {
        break missingId;
      }

      id = R.id.llActivateSupervisionNow;
      LinearLayout llActivateSupervisionNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActivateSupervisionNow == null) {
        break missingId;
      }

      id = R.id.llModeFAdsAccess;
      LinearLayout llModeFAdsAccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeFAdsAccess == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Looked up as a plain View because the id marks an include. Typed access comes from the
      // nested binding built next.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Built immediately, before the next lookup. The inner views of the include are resolved by
      // CustomProgressViewBinding.bind, not by this method.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swEnableSupervision;
      SwitchCompat swEnableSupervision = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swEnableSupervision == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Follows the same two steps as progress_view: a null check on the include's root, then
      // ToolbarHeaderBinding.bind on that view.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvActivateSupervisionNow;
      ArabicTextView tvActivateSupervisionNow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateSupervisionNow == null) {
        break missingId;
      }

      id = R.id.tvActivateSupervisionNowDescription;
      ArabicTextView tvActivateSupervisionNowDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateSupervisionNowDescription == null) {
        break missingId;
      }

      id = R.id.tvAppsSupervision;
      View tvAppsSupervision = ViewBindings.findChildViewById(rootView, id);
      if (tvAppsSupervision == null) {
        break missingId;
      }
      // First of the IncludeSetruleViewBinding includes. Each later one repeats this find, check
      // and bind sequence with its own id.
      IncludeSetruleViewBinding binding_tvAppsSupervision = IncludeSetruleViewBinding.bind(tvAppsSupervision);

      id = R.id.tvBottomTextPromotion;
      ArabicTextView tvBottomTextPromotion = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextPromotion == null) {
        break missingId;
      }

      id = R.id.tvCopySettingsMenu;
      View tvCopySettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySettingsMenu == null) {
        break missingId;
      }
      // Binds with the Backgroud variant. The local's type must match the constructor parameter
      // for tvCopySettingsMenu, which differs from the IncludeSetruleViewBinding parameters.
      IncludeSetruleViewBackgroudBinding binding_tvCopySettingsMenu = IncludeSetruleViewBackgroudBinding.bind(tvCopySettingsMenu);

      id = R.id.tvDeleteChildProfile;
      View tvDeleteChildProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteChildProfile == null) {
        break missingId;
      }
      IncludeSetruleViewBackgroudBinding binding_tvDeleteChildProfile = IncludeSetruleViewBackgroudBinding.bind(tvDeleteChildProfile);

      id = R.id.tvEnableSupervision;
      ArabicTextView tvEnableSupervision = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSupervision == null) {
        break missingId;
      }

      id = R.id.tvGalleryMonitoring;
      View tvGalleryMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryMonitoring == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvGalleryMonitoring = IncludeSetruleViewBinding.bind(tvGalleryMonitoring);

      id = R.id.tvKeystrokesMonitoring;
      View tvKeystrokesMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvKeystrokesMonitoring == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvKeystrokesMonitoring = IncludeSetruleViewBinding.bind(tvKeystrokesMonitoring);

      id = R.id.tvLoadDefaultSettings;
      View tvLoadDefaultSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDefaultSettings == null) {
        break missingId;
      }
      IncludeSetruleViewBackgroudBinding binding_tvLoadDefaultSettings = IncludeSetruleViewBackgroudBinding.bind(tvLoadDefaultSettings);

      id = R.id.tvLocationGeofencingSettings;
      View tvLocationGeofencingSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationGeofencingSettings == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvLocationGeofencingSettings = IncludeSetruleViewBinding.bind(tvLocationGeofencingSettings);

      id = R.id.tvManageNotification;
      View tvManageNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvManageNotification == null) {
        break missingId;
      }
      IncludeSetruleViewBackgroudBinding binding_tvManageNotification = IncludeSetruleViewBackgroudBinding.bind(tvManageNotification);

      id = R.id.tvNudityImageCategorization;
      View tvNudityImageCategorization = ViewBindings.findChildViewById(rootView, id);
      if (tvNudityImageCategorization == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvNudityImageCategorization = IncludeSetruleViewBinding.bind(tvNudityImageCategorization);

      id = R.id.tvPromotionPrice;
      // A plain ArabicTextView, passed to the constructor as is, with no nested binding.
      ArabicTextView tvPromotionPrice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvSocialMediaCommuntications;
      View tvSocialMediaCommuntications = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaCommuntications == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvSocialMediaCommuntications = IncludeSetruleViewBinding.bind(tvSocialMediaCommuntications);

      id = R.id.tvSosSettings;
      View tvSosSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSosSettings == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvSosSettings = IncludeSetruleViewBinding.bind(tvSosSettings);

      id = R.id.tvTimeSupervision;
      View tvTimeSupervision = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSupervision == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvTimeSupervision = IncludeSetruleViewBinding.bind(tvTimeSupervision);

      id = R.id.tvUnlockAllFeatures;
      ArabicTextView tvUnlockAllFeatures = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAllFeatures == null) {
        break missingId;
      }

      id = R.id.tvUpgradeAdsText;
      ArabicTextView tvUpgradeAdsText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeAdsText == null) {
        break missingId;
      }

      id = R.id.tvVideoMonitoring;
      View tvVideoMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMonitoring == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvVideoMonitoring = IncludeSetruleViewBinding.bind(tvVideoMonitoring);

      // Last lookup. Once it passes, every local handed to the constructor below is non-null.
      id = R.id.tvWebMonitoring;
      View tvWebMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvWebMonitoring == null) {
        break missingId;
      }
      IncludeSetruleViewBinding binding_tvWebMonitoring = IncludeSetruleViewBinding.bind(tvWebMonitoring);

      // Casts the given root to ConstraintLayout, so a root of any other class throws
      // ClassCastException here, after every child lookup has already passed. Plain views are
      // passed directly and includes as their binding_ objects, matching the constructor's
      // parameter types.
      return new FragmentDashboardSetRuleBinding((ConstraintLayout) rootView,
          btnRemoveAdsNowPromotion, btnUpgradeAdsNow, btnUpgradeNow, clPromotionCard, ivDiscount,
          lLEnableSupervision, lLUnlockAllFeatures, lLUpgradeAdsBanner, llActivateSupervisionNow,
          llModeFAdsAccess, binding_progressView, scrollView, swEnableSupervision, binding_toolbar,
          tvActivateSupervisionNow, tvActivateSupervisionNowDescription, binding_tvAppsSupervision,
          tvBottomTextPromotion, binding_tvCopySettingsMenu, binding_tvDeleteChildProfile,
          tvEnableSupervision, binding_tvGalleryMonitoring, binding_tvKeystrokesMonitoring,
          binding_tvLoadDefaultSettings, binding_tvLocationGeofencingSettings,
          binding_tvManageNotification, binding_tvNudityImageCategorization, tvPromotionPrice,
          binding_tvSocialMediaCommuntications, binding_tvSosSettings, binding_tvTimeSupervision,
          tvUnlockAllFeatures, tvUpgradeAdsText, binding_tvVideoMonitoring, binding_tvWebMonitoring);
    }
    // getResourceName returns the full "package:type/entry" form. A missing toolbar therefore
    // reads "Missing required view with ID: com.elrilin.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying the resource name built above. The
    // local missingId does not clash with the block label of the same name, because Java keeps
    // labels and variables in separate namespaces. getResourceName throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
