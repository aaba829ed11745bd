/*
 * Holds typed references to the views of the fragment_sreenshots_settings layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind directly on a root that is
 * already inflated. bind finds each required child by id and wraps the three included sub-layouts
 * in their own binding classes. Only after all of that does it call the constructor. If any child
 * is absent it throws instead of returning a partial binding. Every field is final and set once,
 * so an instance mirrors one view tree for its whole life.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding, whose one method getRoot exposes rootView. Every other field is a public
 * final view reference. Instances made by bind hold no null field, because bind constructs the
 * object only after each lookup has succeeded.
 */
public final class FragmentSreenshotsSettingsBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the root it is given to ConstraintLayout, so a
   * layout whose root element is another type fails there with ClassCastException rather than with
   * the missing-view error.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnSave;

  public final SwitchCompat detectTextOnCapturedScreenshotsSwitch;

  public final SwitchCompat enableSwitch;

  /**
   * A binding for the included layout with id includeTimeSupervision. Views inside that include
   * are reached through this object, not through fields of this class.
   */
  public final IncludeScreenshotIntervalViewBinding includeTimeSupervision;

  public final ImageView ivAddKeywords;

  /**
   * Looked up under the id progress_view, whose form differs from this field name. Renaming either
   * the id or the field means editing bind to keep them paired.
   */
  public final CustomProgressViewBinding progressView;

  public final RelativeLayout rLAddKeywordsFlag;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout neighbours that share its prefix. bind casts
   * to this type, so the element with id rLAppsList in the layout must be a LinearLayout or a
   * subclass of it.
   */
  public final LinearLayout rLAppsList;

  public final RelativeLayout rLKeywordsList;

  public final RelativeLayout rLSelectedApps;

  public final RadioButton rbAllowMeToReadDetectedTextContent;

  public final RadioButton rbSendMeOnlyAlertOnThreatDetected;

  public final RadioGroup rgTextDetectionAlertType;

  public final RelativeLayout rlDetectTextOnCapturedScreenshots;

  public final RelativeLayout rlEnable;

  public final RelativeLayout rlSmartTextDetectionOnScreenshots;

  public final RelativeLayout rlTakeAScreenshotsIfyourChildTypesAkeywords;

  public final RelativeLayout rlTakeAScreenshotsWhenAccessingBlockedWebsite;

  public final RelativeLayout rlTakeAScreenshotsWhenAppInstalling;

  public final RecyclerView rvSelectedAppForScreenshotCapturing;

  public final RecyclerView rvSelectedSocialAppForScreenshotCapturing;

  /**
   * A binding for the included toolbar layout. The toolbar's inner views are reached through this
   * object.
   */
  public final ToolbarHeaderBinding screenshotsToolbar;

  public final NestedScrollView scrollView;

  /**
   * The type comes from the co.lujun.androidtagview library, so the layout element with this id
   * must be that class for the cast in bind to succeed.
   */
  public final TagContainerLayout tagContainerLayout;

  public final SwitchCompat takeAScreenshotsIfyourChildTypesAkeywordsSwitch;

  public final SwitchCompat takeAScreenshotsWhenAccessingWebsiteSwitch;

  public final SwitchCompat takeAScreenshotsWhenAppInstallingSwitch;

  public final ArabicTextView tvAddKeywords;

  public final ArabicTextView tvDetectTextOnCapturedScreenshots;

  public final ArabicTextView tvDetectTextOnCapturedScreenshotsDescription;

  public final ArabicTextView tvEnable;

  public final ArabicTextView tvScreenshotDisclaimer;

  public final ArabicTextView tvSelectApps;

  public final ArabicTextView tvSelectAppsDesc;

  public final ArabicTextView tvTakeAScreenshotsIfyourChildTypesAkeywords;

  public final ArabicTextView tvTakeAScreenshotsWhenAccessingWebsite;

  public final ArabicTextView tvTakeAScreenshotsWhenAppInstalling;

  /**
   * Stores each argument exactly as given, with no null or type check. bind is the path that
   * guarantees every argument was found, so a direct caller takes on that duty. The parameter
   * order must match the argument list at the end of bind. Many parameters share a type, such as
   * the ArabicTextView and SwitchCompat groups, so swapping two of them would still compile and
   * silently bind the wrong view.
   */
  public FragmentSreenshotsSettingsBinding(ConstraintLayout rootView,
      ArabicTextView btnSave, SwitchCompat detectTextOnCapturedScreenshotsSwitch,
      SwitchCompat enableSwitch,
      IncludeScreenshotIntervalViewBinding includeTimeSupervision,
      ImageView ivAddKeywords, CustomProgressViewBinding progressView,
      RelativeLayout rLAddKeywordsFlag, LinearLayout rLAppsList,
      RelativeLayout rLKeywordsList, RelativeLayout rLSelectedApps,
      RadioButton rbAllowMeToReadDetectedTextContent,
      RadioButton rbSendMeOnlyAlertOnThreatDetected,
      RadioGroup rgTextDetectionAlertType,
      RelativeLayout rlDetectTextOnCapturedScreenshots,
      RelativeLayout rlEnable,
      RelativeLayout rlSmartTextDetectionOnScreenshots,
      RelativeLayout rlTakeAScreenshotsIfyourChildTypesAkeywords,
      RelativeLayout rlTakeAScreenshotsWhenAccessingBlockedWebsite,
      RelativeLayout rlTakeAScreenshotsWhenAppInstalling,
      RecyclerView rvSelectedAppForScreenshotCapturing,
      RecyclerView rvSelectedSocialAppForScreenshotCapturing,
      ToolbarHeaderBinding screenshotsToolbar, NestedScrollView scrollView,
      TagContainerLayout tagContainerLayout,
      SwitchCompat takeAScreenshotsIfyourChildTypesAkeywordsSwitch,
      SwitchCompat takeAScreenshotsWhenAccessingWebsiteSwitch,
      SwitchCompat takeAScreenshotsWhenAppInstallingSwitch,
      ArabicTextView tvAddKeywords,
      ArabicTextView tvDetectTextOnCapturedScreenshots,
      ArabicTextView tvDetectTextOnCapturedScreenshotsDescription,
      ArabicTextView tvEnable, ArabicTextView tvScreenshotDisclaimer,
      ArabicTextView tvSelectApps, ArabicTextView tvSelectAppsDesc,
      ArabicTextView tvTakeAScreenshotsIfyourChildTypesAkeywords,
      ArabicTextView tvTakeAScreenshotsWhenAccessingWebsite,
      ArabicTextView tvTakeAScreenshotsWhenAppInstalling) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.detectTextOnCapturedScreenshotsSwitch = detectTextOnCapturedScreenshotsSwitch;
    this.enableSwitch = enableSwitch;
    this.includeTimeSupervision = includeTimeSupervision;
    this.ivAddKeywords = ivAddKeywords;
    this.progressView = progressView;
    this.rLAddKeywordsFlag = rLAddKeywordsFlag;
    this.rLAppsList = rLAppsList;
    this.rLKeywordsList = rLKeywordsList;
    this.rLSelectedApps = rLSelectedApps;
    this.rbAllowMeToReadDetectedTextContent = rbAllowMeToReadDetectedTextContent;
    this.rbSendMeOnlyAlertOnThreatDetected = rbSendMeOnlyAlertOnThreatDetected;
    this.rgTextDetectionAlertType = rgTextDetectionAlertType;
    this.rlDetectTextOnCapturedScreenshots = rlDetectTextOnCapturedScreenshots;
    this.rlEnable = rlEnable;
    this.rlSmartTextDetectionOnScreenshots = rlSmartTextDetectionOnScreenshots;
    this.rlTakeAScreenshotsIfyourChildTypesAkeywords = rlTakeAScreenshotsIfyourChildTypesAkeywords;
    this.rlTakeAScreenshotsWhenAccessingBlockedWebsite = rlTakeAScreenshotsWhenAccessingBlockedWebsite;
    this.rlTakeAScreenshotsWhenAppInstalling = rlTakeAScreenshotsWhenAppInstalling;
    this.rvSelectedAppForScreenshotCapturing = rvSelectedAppForScreenshotCapturing;
    this.rvSelectedSocialAppForScreenshotCapturing = rvSelectedSocialAppForScreenshotCapturing;
    this.screenshotsToolbar = screenshotsToolbar;
    this.scrollView = scrollView;
    this.tagContainerLayout = tagContainerLayout;
    this.takeAScreenshotsIfyourChildTypesAkeywordsSwitch = takeAScreenshotsIfyourChildTypesAkeywordsSwitch;
    this.takeAScreenshotsWhenAccessingWebsiteSwitch = takeAScreenshotsWhenAccessingWebsiteSwitch;
    this.takeAScreenshotsWhenAppInstallingSwitch = takeAScreenshotsWhenAppInstallingSwitch;
    this.tvAddKeywords = tvAddKeywords;
    this.tvDetectTextOnCapturedScreenshots = tvDetectTextOnCapturedScreenshots;
    this.tvDetectTextOnCapturedScreenshotsDescription = tvDetectTextOnCapturedScreenshotsDescription;
    this.tvEnable = tvEnable;
    this.tvScreenshotDisclaimer = tvScreenshotDisclaimer;
    this.tvSelectApps = tvSelectApps;
    this.tvSelectAppsDesc = tvSelectAppsDesc;
    this.tvTakeAScreenshotsIfyourChildTypesAkeywords = tvTakeAScreenshotsIfyourChildTypesAkeywords;
    this.tvTakeAScreenshotsWhenAccessingWebsite = tvTakeAScreenshotsWhenAccessingWebsite;
    this.tvTakeAScreenshotsWhenAppInstalling = tvTakeAScreenshotsWhenAppInstalling;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same ConstraintLayout that bind received,
   * so it is the root of the layout tree rather than any parent it was attached to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build LayoutParams from and the layout_
   * attributes on the XML root are not applied. The caller must attach and size the returned root
   * itself.
   */
  public static FragmentSreenshotsSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and only supplies LayoutParams.
   */
  public static FragmentSreenshotsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind needs the root. A
    // non-null parent still lends its LayoutParams to the root here.
    View root = inflater.inflate(R.layout.fragment_sreenshots_settings, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same tree as attaching during inflation, while
      // keeping root pointing at the layout's own top view.
      parent.addView(root);
    }
    // bind runs after the add, so if it throws, root has already been added to parent and remains
    // there.
    return bind(root);
  }

  /**
   * Accepts any View, but the result is valid only when the view is the root of this layout.
   * ViewBindings.findChildViewById searches below rootView, not at rootView itself. A view that is
   * not a ViewGroup finds nothing, so it fails at the first lookup, and the error names btnSave.
   */
  public static FragmentSreenshotsSettingsBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return inside it.
    // Control then falls through to the throw below, with id still holding the lookup that failed.
    // The label shares its name with the String declared after the block, which Java allows
    // because labels live in their own namespace.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported. For example, if both enableSwitch and tvEnable are absent, the
      // message names enableSwitch.
      id = R.id.btnSave;
      // findChildViewById returns a plain View. If the element has the right id but the wrong
      // class, this cast throws ClassCastException, which bypasses the missing-id path entirely.
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.detectTextOnCapturedScreenshotsSwitch;
      SwitchCompat detectTextOnCapturedScreenshotsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (detectTextOnCapturedScreenshotsSwitch == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      SwitchCompat enableSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.includeTimeSupervision;
      // Included layouts are fetched as plain View with no cast, because their own binding class
      // decides what is inside them.
      View includeTimeSupervision = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeSupervision == null) {
        break missingId;
      }
      // The included view is handed to IncludeScreenshotIntervalViewBinding.bind, so any check on
      // views inside the include happens there, not in the lookups of this method.
      IncludeScreenshotIntervalViewBinding binding_includeTimeSupervision = IncludeScreenshotIntervalViewBinding.bind(includeTimeSupervision);

      id = R.id.ivAddKeywords;
      ImageView ivAddKeywords = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddKeywords == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The id used here is progress_view, not progressView. A layout that renames the include
      // must update this line, or binding fails with that resource name.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped right after the lookup, so the nested binding exists before later lookups run. A
      // later missing view still discards it, because nothing is returned.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rLAddKeywordsFlag;
      RelativeLayout rLAddKeywordsFlag = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlag == null) {
        break missingId;
      }

      id = R.id.rLAppsList;
      // Cast to LinearLayout to match the field type, even though the id prefix matches the
      // RelativeLayout lookups around it.
      LinearLayout rLAppsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAppsList == null) {
        break missingId;
      }

      id = R.id.rLKeywordsList;
      RelativeLayout rLKeywordsList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLKeywordsList == null) {
        break missingId;
      }

      id = R.id.rLSelectedApps;
      RelativeLayout rLSelectedApps = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLSelectedApps == null) {
        break missingId;
      }

      id = R.id.rbAllowMeToReadDetectedTextContent;
      RadioButton rbAllowMeToReadDetectedTextContent = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAllowMeToReadDetectedTextContent == null) {
        break missingId;
      }

      id = R.id.rbSendMeOnlyAlertOnThreatDetected;
      RadioButton rbSendMeOnlyAlertOnThreatDetected = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSendMeOnlyAlertOnThreatDetected == null) {
        break missingId;
      }

      id = R.id.rgTextDetectionAlertType;
      RadioGroup rgTextDetectionAlertType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTextDetectionAlertType == null) {
        break missingId;
      }

      id = R.id.rlDetectTextOnCapturedScreenshots;
      RelativeLayout rlDetectTextOnCapturedScreenshots = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDetectTextOnCapturedScreenshots == null) {
        break missingId;
      }

      id = R.id.rlEnable;
      RelativeLayout rlEnable = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEnable == null) {
        break missingId;
      }

      id = R.id.rlSmartTextDetectionOnScreenshots;
      RelativeLayout rlSmartTextDetectionOnScreenshots = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSmartTextDetectionOnScreenshots == null) {
        break missingId;
      }

      id = R.id.rlTakeAScreenshotsIfyourChildTypesAkeywords;
      RelativeLayout rlTakeAScreenshotsIfyourChildTypesAkeywords = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAScreenshotsIfyourChildTypesAkeywords == null) {
        break missingId;
      }

      id = R.id.rlTakeAScreenshotsWhenAccessingBlockedWebsite;
      RelativeLayout rlTakeAScreenshotsWhenAccessingBlockedWebsite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAScreenshotsWhenAccessingBlockedWebsite == null) {
        break missingId;
      }

      id = R.id.rlTakeAScreenshotsWhenAppInstalling;
      RelativeLayout rlTakeAScreenshotsWhenAppInstalling = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAScreenshotsWhenAppInstalling == null) {
        break missingId;
      }

      id = R.id.rvSelectedAppForScreenshotCapturing;
      RecyclerView rvSelectedAppForScreenshotCapturing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedAppForScreenshotCapturing == null) {
        break missingId;
      }

      id = R.id.rvSelectedSocialAppForScreenshotCapturing;
      RecyclerView rvSelectedSocialAppForScreenshotCapturing = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSocialAppForScreenshotCapturing == null) {
        break missingId;
      }

      id = R.id.screenshotsToolbar;
      View screenshotsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way as the other two includes, so its inner views
      // stay behind ToolbarHeaderBinding.
      ToolbarHeaderBinding binding_screenshotsToolbar = ToolbarHeaderBinding.bind(screenshotsToolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      // The cast targets a library class. A layout element of any other class with this id throws
      // ClassCastException instead of being reported as missing.
      TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.takeAScreenshotsIfyourChildTypesAkeywordsSwitch;
      SwitchCompat takeAScreenshotsIfyourChildTypesAkeywordsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (takeAScreenshotsIfyourChildTypesAkeywordsSwitch == null) {
        break missingId;
      }

      id = R.id.takeAScreenshotsWhenAccessingWebsiteSwitch;
      SwitchCompat takeAScreenshotsWhenAccessingWebsiteSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (takeAScreenshotsWhenAccessingWebsiteSwitch == null) {
        break missingId;
      }

      id = R.id.takeAScreenshotsWhenAppInstallingSwitch;
      SwitchCompat takeAScreenshotsWhenAppInstallingSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (takeAScreenshotsWhenAppInstallingSwitch == null) {
        break missingId;
      }

      id = R.id.tvAddKeywords;
      ArabicTextView tvAddKeywords = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddKeywords == null) {
        break missingId;
      }

      id = R.id.tvDetectTextOnCapturedScreenshots;
      ArabicTextView tvDetectTextOnCapturedScreenshots = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetectTextOnCapturedScreenshots == null) {
        break missingId;
      }

      id = R.id.tvDetectTextOnCapturedScreenshotsDescription;
      ArabicTextView tvDetectTextOnCapturedScreenshotsDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetectTextOnCapturedScreenshotsDescription == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      ArabicTextView tvEnable = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvScreenshotDisclaimer;
      ArabicTextView tvScreenshotDisclaimer = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSelectApps;
      ArabicTextView tvSelectApps = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectApps == null) {
        break missingId;
      }

      id = R.id.tvSelectAppsDesc;
      ArabicTextView tvSelectAppsDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAppsDesc == null) {
        break missingId;
      }

      id = R.id.tvTakeAScreenshotsIfyourChildTypesAkeywords;
      ArabicTextView tvTakeAScreenshotsIfyourChildTypesAkeywords = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAScreenshotsIfyourChildTypesAkeywords == null) {
        break missingId;
      }

      id = R.id.tvTakeAScreenshotsWhenAccessingWebsite;
      ArabicTextView tvTakeAScreenshotsWhenAccessingWebsite = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAScreenshotsWhenAccessingWebsite == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local handed to the constructor below is non-null.
      id = R.id.tvTakeAScreenshotsWhenAppInstalling;
      ArabicTextView tvTakeAScreenshotsWhenAppInstalling = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAScreenshotsWhenAppInstalling == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView to
      // ConstraintLayout is applied here, after all child checks, so a wrong root type is detected
      // last.
      return new FragmentSreenshotsSettingsBinding((ConstraintLayout) rootView, btnSave,
          detectTextOnCapturedScreenshotsSwitch, enableSwitch, binding_includeTimeSupervision,
          ivAddKeywords, binding_progressView, rLAddKeywordsFlag, rLAppsList, rLKeywordsList,
          rLSelectedApps, rbAllowMeToReadDetectedTextContent, rbSendMeOnlyAlertOnThreatDetected,
          rgTextDetectionAlertType, rlDetectTextOnCapturedScreenshots, rlEnable,
          rlSmartTextDetectionOnScreenshots, rlTakeAScreenshotsIfyourChildTypesAkeywords,
          rlTakeAScreenshotsWhenAccessingBlockedWebsite, rlTakeAScreenshotsWhenAppInstalling,
          rvSelectedAppForScreenshotCapturing, rvSelectedSocialAppForScreenshotCapturing,
          binding_screenshotsToolbar, scrollView, tagContainerLayout,
          takeAScreenshotsIfyourChildTypesAkeywordsSwitch,
          takeAScreenshotsWhenAccessingWebsiteSwitch, takeAScreenshotsWhenAppInstallingSwitch,
          tvAddKeywords, tvDetectTextOnCapturedScreenshots,
          tvDetectTextOnCapturedScreenshotsDescription, tvEnable, tvScreenshotDisclaimer,
          tvSelectApps, tvSelectAppsDesc, tvTakeAScreenshotsIfyourChildTypesAkeywords,
          tvTakeAScreenshotsWhenAccessingWebsite, tvTakeAScreenshotsWhenAppInstalling);
    }
    // Reached only through a break, so id is the resource id of the first view not found.
    // getResourceName yields a name of the form package:id/entry. If enableSwitch were absent, the
    // text would end in :id/enableSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException, so code that wants to recover from a
    // mismatched layout must catch that type. The resource name is the only detail the message
    // carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
