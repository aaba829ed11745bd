/*
 * Gives typed access to the views of the fragment_setup_wizard layout: buttons, text views,
 * dividers, visibility groups, a scroll container and many included sub-layouts. inflate builds
 * the tree from the layout resource and hands the root to bind; bind can also be called on a tree
 * built elsewhere. bind walks a fixed list of ids, casts each plain view to its declared type and
 * wraps each include in the binding class for that sub-layout. When every view is found, the
 * results go to the constructor in field order. Otherwise the first missing id is turned into a
 * resource name and thrown in a NullPointerException. All fields are final and non-null once
 * construction succeeds.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * @noinspection ALL
 */
public final class FragmentSetupWizardBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the given view to ConstraintLayout, so another
   * root class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnDoItLater;

  @NonNull
  public final ArabicTextView btnSave;

  /**
   * Nested binding over the included child-device sub-layout; its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeChildDeviceBinding childDetail;

  /**
   * Kept as a plain View with no cast, so any widget class under this id is accepted; the same
   * holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so a whole
   * section is shown or hidden through this one object; the same goes for the two groups below.
   */
  @NonNull
  public final Group groupAllowMonitor;

  @NonNull
  public final Group groupCustomSetting;

  @NonNull
  public final Group groupDefaultSetting;

  /**
   * Plain container; no inner views of it are exposed here except those given their own fields.
   */
  @NonNull
  public final LinearLayout lLAllowAndMonitorOnly;

  @NonNull
  public final LinearLayout lLDefaultSetting;

  /**
   * This toggle binding type is also used by layoutCustomSetting and layoutDefaultSetting. Each
   * field wraps a different include root, so state set through one never reaches the others.
   */
  @NonNull
  public final IncludeWizardSetupToggleBinding layoutAllowAllMonitor;

  /**
   * The bullet binding type backs many fields in this class, each over its own include root found
   * by its own id.
   */
  @NonNull
  public final IncludeSetupWizardBulletBinding layoutAllowTime;

  /**
   * The list binding type is shared with layoutWebCategoryBlock; the two are separate instances
   * over separate includes.
   */
  @NonNull
  public final IncludeSetupWizardListBinding layoutAppCategoryBlock;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutAppMonitor;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutCallAndSmsEnable;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutCallsAndSms;

  @NonNull
  public final IncludeWizardSetupToggleBinding layoutCustomSetting;

  @NonNull
  public final IncludeWizardSetupToggleBinding layoutDefaultSetting;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutDeviceSupervisonEnable;

  /**
   * The title-and-description binding type is reused by the fields ending in 2 and by
   * layoutScreenshot. Each is bound to a distinct include, so a change made through one field
   * shows only in that include.
   */
  @NonNull
  public final IncludeSetupWizardTitleDescBinding layoutKeyStrokeMonitor;

  @NonNull
  public final IncludeSetupWizardTitleDescBinding layoutKeyStrokeMonitor2;

  @NonNull
  public final IncludeSetupWizardTitleDescBinding layoutLocationGeofencing;

  @NonNull
  public final IncludeSetupWizardTitleDescBinding layoutLocationGeofencing2;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutNudity;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutNudityMonitor;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutSafeSearchEnable;

  @NonNull
  public final IncludeSetupWizardTitleDescBinding layoutScreenshot;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutSettingApp;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutVideoMonitor;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutVideoMonitorEnable;

  @NonNull
  public final IncludeSetupWizardListBinding layoutWebCategoryBlock;

  @NonNull
  public final IncludeSetupWizardBulletBinding layoutWebFilter;

  /**
   * Nested binding over the view with id progress_view; the field name drops the underscore, so
   * search for the id, not the field name, in the layout.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The toolbar id name is also used by other layouts, but the lookup searches only under this
   * root, so it resolves to this layout's own toolbar.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvDefaultSetting;

  @NonNull
  public final ArabicTextView tvMonitorDesc;

  @NonNull
  public final ArabicTextView tvSetRules;

  /**
   * Arguments arrive in field order and bind passes them in the same order. Adding or removing a
   * view means changing the field, this parameter list, the assignments and the call in bind
   * together, or the views end up in the wrong fields.
   */
  public FragmentSetupWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnDoItLater, @NonNull ArabicTextView btnSave,
      @NonNull IncludeChildDeviceBinding childDetail, @NonNull View divider1,
      @NonNull View divider2, @NonNull Group groupAllowMonitor, @NonNull Group groupCustomSetting,
      @NonNull Group groupDefaultSetting, @NonNull LinearLayout lLAllowAndMonitorOnly,
      @NonNull LinearLayout lLDefaultSetting,
      @NonNull IncludeWizardSetupToggleBinding layoutAllowAllMonitor,
      @NonNull IncludeSetupWizardBulletBinding layoutAllowTime,
      @NonNull IncludeSetupWizardListBinding layoutAppCategoryBlock,
      @NonNull IncludeSetupWizardBulletBinding layoutAppMonitor,
      @NonNull IncludeSetupWizardBulletBinding layoutCallAndSmsEnable,
      @NonNull IncludeSetupWizardBulletBinding layoutCallsAndSms,
      @NonNull IncludeWizardSetupToggleBinding layoutCustomSetting,
      @NonNull IncludeWizardSetupToggleBinding layoutDefaultSetting,
      @NonNull IncludeSetupWizardBulletBinding layoutDeviceSupervisonEnable,
      @NonNull IncludeSetupWizardTitleDescBinding layoutKeyStrokeMonitor,
      @NonNull IncludeSetupWizardTitleDescBinding layoutKeyStrokeMonitor2,
      @NonNull IncludeSetupWizardTitleDescBinding layoutLocationGeofencing,
      @NonNull IncludeSetupWizardTitleDescBinding layoutLocationGeofencing2,
      @NonNull IncludeSetupWizardBulletBinding layoutNudity,
      @NonNull IncludeSetupWizardBulletBinding layoutNudityMonitor,
      @NonNull IncludeSetupWizardBulletBinding layoutSafeSearchEnable,
      @NonNull IncludeSetupWizardTitleDescBinding layoutScreenshot,
      @NonNull IncludeSetupWizardBulletBinding layoutSettingApp,
      @NonNull IncludeSetupWizardBulletBinding layoutVideoMonitor,
      @NonNull IncludeSetupWizardBulletBinding layoutVideoMonitorEnable,
      @NonNull IncludeSetupWizardListBinding layoutWebCategoryBlock,
      @NonNull IncludeSetupWizardBulletBinding layoutWebFilter,
      @NonNull CustomProgressViewBinding progressView, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvDefaultSetting,
      @NonNull ArabicTextView tvMonitorDesc, @NonNull ArabicTextView tvSetRules) {
    this.rootView = rootView;
    this.btnDoItLater = btnDoItLater;
    this.btnSave = btnSave;
    this.childDetail = childDetail;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupAllowMonitor = groupAllowMonitor;
    this.groupCustomSetting = groupCustomSetting;
    this.groupDefaultSetting = groupDefaultSetting;
    this.lLAllowAndMonitorOnly = lLAllowAndMonitorOnly;
    this.lLDefaultSetting = lLDefaultSetting;
    this.layoutAllowAllMonitor = layoutAllowAllMonitor;
    this.layoutAllowTime = layoutAllowTime;
    this.layoutAppCategoryBlock = layoutAppCategoryBlock;
    this.layoutAppMonitor = layoutAppMonitor;
    this.layoutCallAndSmsEnable = layoutCallAndSmsEnable;
    this.layoutCallsAndSms = layoutCallsAndSms;
    this.layoutCustomSetting = layoutCustomSetting;
    this.layoutDefaultSetting = layoutDefaultSetting;
    this.layoutDeviceSupervisonEnable = layoutDeviceSupervisonEnable;
    this.layoutKeyStrokeMonitor = layoutKeyStrokeMonitor;
    this.layoutKeyStrokeMonitor2 = layoutKeyStrokeMonitor2;
    this.layoutLocationGeofencing = layoutLocationGeofencing;
    this.layoutLocationGeofencing2 = layoutLocationGeofencing2;
    this.layoutNudity = layoutNudity;
    this.layoutNudityMonitor = layoutNudityMonitor;
    this.layoutSafeSearchEnable = layoutSafeSearchEnable;
    this.layoutScreenshot = layoutScreenshot;
    this.layoutSettingApp = layoutSettingApp;
    this.layoutVideoMonitor = layoutVideoMonitor;
    this.layoutVideoMonitorEnable = layoutVideoMonitorEnable;
    this.layoutWebCategoryBlock = layoutWebCategoryBlock;
    this.layoutWebFilter = layoutWebFilter;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDefaultSetting = tvDefaultSetting;
    this.tvMonitorDesc = tvMonitorDesc;
    this.tvSetRules = tvSetRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSetupWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and gets no layout params from a container; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params; the manual
    // addView below needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setup_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the finished tree, so they behave the same whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSetupWizardBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // Setting id before each lookup lets a break carry the failing id out of the block. The order
    // of the steps below sets which missing view is reported when several are absent: always the
    // first in this order.
    missingId: {
      id = R.id.btnDoItLater;
      // The cast is unchecked: a view with this id but a different class throws ClassCastException
      // rather than the missing-view error.
      ArabicTextView btnDoItLater = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDoItLater == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.childDetail;
      // Included sub-layouts are first found as plain View, so the null check applies to the
      // include root before any inner views are examined.
      View childDetail = ViewBindings.findChildViewById(rootView, id);
      if (childDetail == null) {
        break missingId;
      }
      // The nested bind checks the include's own required views and throws with its own id if one
      // is missing. Because it runs here, that error can come before checks on the later ids of
      // this layout.
      IncludeChildDeviceBinding binding_childDetail = IncludeChildDeviceBinding.bind(childDetail);

      id = R.id.divider1;
      // No cast, so only absence can fail this step.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupAllowMonitor;
      // Groups are found like any other child by id, then cast; a non-Group view under this id
      // throws ClassCastException.
      Group groupAllowMonitor = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAllowMonitor == null) {
        break missingId;
      }

      id = R.id.groupCustomSetting;
      Group groupCustomSetting = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCustomSetting == null) {
        break missingId;
      }

      id = R.id.groupDefaultSetting;
      Group groupDefaultSetting = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDefaultSetting == null) {
        break missingId;
      }

      id = R.id.lLAllowAndMonitorOnly;
      LinearLayout lLAllowAndMonitorOnly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLAllowAndMonitorOnly == null) {
        break missingId;
      }

      id = R.id.lLDefaultSetting;
      LinearLayout lLDefaultSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLDefaultSetting == null) {
        break missingId;
      }

      id = R.id.layoutAllowAllMonitor;
      View layoutAllowAllMonitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowAllMonitor == null) {
        break missingId;
      }
      // Same find-then-bind pattern as the child-device include; each toggle include is bound on
      // its own root.
      IncludeWizardSetupToggleBinding binding_layoutAllowAllMonitor = IncludeWizardSetupToggleBinding.bind(layoutAllowAllMonitor);

      id = R.id.layoutAllowTime;
      View layoutAllowTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowTime == null) {
        break missingId;
      }
      // From here on, most steps pair a lookup of an include root with a bind of its binding
      // class; the class chosen must match the sub-layout used in the layout, or the nested bind
      // fails.
      IncludeSetupWizardBulletBinding binding_layoutAllowTime = IncludeSetupWizardBulletBinding.bind(layoutAllowTime);

      id = R.id.layoutAppCategoryBlock;
      View layoutAppCategoryBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppCategoryBlock == null) {
        break missingId;
      }
      IncludeSetupWizardListBinding binding_layoutAppCategoryBlock = IncludeSetupWizardListBinding.bind(layoutAppCategoryBlock);

      id = R.id.layoutAppMonitor;
      View layoutAppMonitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppMonitor == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutAppMonitor = IncludeSetupWizardBulletBinding.bind(layoutAppMonitor);

      id = R.id.layoutCallAndSmsEnable;
      View layoutCallAndSmsEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallAndSmsEnable == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutCallAndSmsEnable = IncludeSetupWizardBulletBinding.bind(layoutCallAndSmsEnable);

      id = R.id.layoutCallsAndSms;
      View layoutCallsAndSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallsAndSms == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutCallsAndSms = IncludeSetupWizardBulletBinding.bind(layoutCallsAndSms);

      id = R.id.layoutCustomSetting;
      View layoutCustomSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomSetting == null) {
        break missingId;
      }
      IncludeWizardSetupToggleBinding binding_layoutCustomSetting = IncludeWizardSetupToggleBinding.bind(layoutCustomSetting);

      id = R.id.layoutDefaultSetting;
      View layoutDefaultSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultSetting == null) {
        break missingId;
      }
      IncludeWizardSetupToggleBinding binding_layoutDefaultSetting = IncludeWizardSetupToggleBinding.bind(layoutDefaultSetting);

      id = R.id.layoutDeviceSupervisonEnable;
      View layoutDeviceSupervisonEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSupervisonEnable == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutDeviceSupervisonEnable = IncludeSetupWizardBulletBinding.bind(layoutDeviceSupervisonEnable);

      id = R.id.layoutKeyStrokeMonitor;
      View layoutKeyStrokeMonitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyStrokeMonitor == null) {
        break missingId;
      }
      IncludeSetupWizardTitleDescBinding binding_layoutKeyStrokeMonitor = IncludeSetupWizardTitleDescBinding.bind(layoutKeyStrokeMonitor);

      // Its own id separate from layoutKeyStrokeMonitor, so the two includes are found and bound
      // separately even though they share a binding class.
      id = R.id.layoutKeyStrokeMonitor2;
      View layoutKeyStrokeMonitor2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyStrokeMonitor2 == null) {
        break missingId;
      }
      IncludeSetupWizardTitleDescBinding binding_layoutKeyStrokeMonitor2 = IncludeSetupWizardTitleDescBinding.bind(layoutKeyStrokeMonitor2);

      id = R.id.layoutLocationGeofencing;
      View layoutLocationGeofencing = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationGeofencing == null) {
        break missingId;
      }
      IncludeSetupWizardTitleDescBinding binding_layoutLocationGeofencing = IncludeSetupWizardTitleDescBinding.bind(layoutLocationGeofencing);

      id = R.id.layoutLocationGeofencing2;
      View layoutLocationGeofencing2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationGeofencing2 == null) {
        break missingId;
      }
      IncludeSetupWizardTitleDescBinding binding_layoutLocationGeofencing2 = IncludeSetupWizardTitleDescBinding.bind(layoutLocationGeofencing2);

      id = R.id.layoutNudity;
      View layoutNudity = ViewBindings.findChildViewById(rootView, id);
      if (layoutNudity == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutNudity = IncludeSetupWizardBulletBinding.bind(layoutNudity);

      id = R.id.layoutNudityMonitor;
      View layoutNudityMonitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutNudityMonitor == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutNudityMonitor = IncludeSetupWizardBulletBinding.bind(layoutNudityMonitor);

      id = R.id.layoutSafeSearchEnable;
      View layoutSafeSearchEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafeSearchEnable == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutSafeSearchEnable = IncludeSetupWizardBulletBinding.bind(layoutSafeSearchEnable);

      id = R.id.layoutScreenshot;
      View layoutScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenshot == null) {
        break missingId;
      }
      IncludeSetupWizardTitleDescBinding binding_layoutScreenshot = IncludeSetupWizardTitleDescBinding.bind(layoutScreenshot);

      id = R.id.layoutSettingApp;
      View layoutSettingApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingApp == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutSettingApp = IncludeSetupWizardBulletBinding.bind(layoutSettingApp);

      id = R.id.layoutVideoMonitor;
      View layoutVideoMonitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoMonitor == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutVideoMonitor = IncludeSetupWizardBulletBinding.bind(layoutVideoMonitor);

      id = R.id.layoutVideoMonitorEnable;
      View layoutVideoMonitorEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoMonitorEnable == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutVideoMonitorEnable = IncludeSetupWizardBulletBinding.bind(layoutVideoMonitorEnable);

      id = R.id.layoutWebCategoryBlock;
      View layoutWebCategoryBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebCategoryBlock == null) {
        break missingId;
      }
      IncludeSetupWizardListBinding binding_layoutWebCategoryBlock = IncludeSetupWizardListBinding.bind(layoutWebCategoryBlock);

      id = R.id.layoutWebFilter;
      View layoutWebFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebFilter == null) {
        break missingId;
      }
      IncludeSetupWizardBulletBinding binding_layoutWebFilter = IncludeSetupWizardBulletBinding.bind(layoutWebFilter);

      // The resource id keeps its underscore here while the field and local variable do not.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      // Cast to NestedScrollView; a different scroll container class under this id throws
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found only under this layout's root, so a toolbar in another screen with the same id name
      // is never picked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvDefaultSetting;
      ArabicTextView tvDefaultSetting = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSetting == null) {
        break missingId;
      }

      id = R.id.tvMonitorDesc;
      ArabicTextView tvMonitorDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDesc == null) {
        break missingId;
      }

      id = R.id.tvSetRules;
      ArabicTextView tvSetRules = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetRules == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind above has succeeded; arguments follow the
      // constructor's parameter order exactly.
      return new FragmentSetupWizardBinding((ConstraintLayout) rootView, btnDoItLater, btnSave,
          binding_childDetail, divider1, divider2, groupAllowMonitor, groupCustomSetting,
          groupDefaultSetting, lLAllowAndMonitorOnly, lLDefaultSetting,
          binding_layoutAllowAllMonitor, binding_layoutAllowTime, binding_layoutAppCategoryBlock,
          binding_layoutAppMonitor, binding_layoutCallAndSmsEnable, binding_layoutCallsAndSms,
          binding_layoutCustomSetting, binding_layoutDefaultSetting,
          binding_layoutDeviceSupervisonEnable, binding_layoutKeyStrokeMonitor,
          binding_layoutKeyStrokeMonitor2, binding_layoutLocationGeofencing,
          binding_layoutLocationGeofencing2, binding_layoutNudity, binding_layoutNudityMonitor,
          binding_layoutSafeSearchEnable, binding_layoutScreenshot, binding_layoutSettingApp,
          binding_layoutVideoMonitor, binding_layoutVideoMonitorEnable,
          binding_layoutWebCategoryBlock, binding_layoutWebFilter, binding_progressView, scrollView,
          binding_toolbar, tvDefaultSetting, tvMonitorDesc, tvSetRules);
    }
    // getResourceName turns the stored numeric id into its full resource name, e.g. a missing
    // btnSave gives a message ending in "id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
