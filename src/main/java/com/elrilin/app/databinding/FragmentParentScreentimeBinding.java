/*
 * Collects the views of the fragment_parent_screentime layout into one object with 31 final,
 * non-null fields: the root plus 30 children found by ID. Both inflate methods end in bind, which
 * looks the children up one by one, wraps the three included layouts in their own binding classes
 * and only then calls the constructor. If any child is absent, no object is built and a
 * NullPointerException names the first missing ID. Because the fields never change after
 * construction, code holding this object can use them without null checks.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentParentScreentimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ArabicTextView, not a Button, so the save control is a text view and any click
   * handling is set on it as such.
   */
  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final SwitchCompat detectTextOnCapturedScreenshotsSwitch;

  @NonNull
  public final SwitchCompat enableSwitch;

  /**
   * Holds the nested IncludeScreenshotIntervalViewBinding that bind builds from the view with ID
   * includeTimeSupervision, not that view itself.
   */
  @NonNull
  public final IncludeScreenshotIntervalViewBinding includeTimeSupervision;

  @NonNull
  public final ImageView ivAddKeywords;

  /**
   * The same nested binding type the notification screen's binding uses, built here from the view
   * with ID progress_view.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RelativeLayout rLAddKeywordsFlag;

  @NonNull
  public final RelativeLayout rLAppsList;

  @NonNull
  public final RelativeLayout rLKeywordsList;

  @NonNull
  public final RelativeLayout rLSelectedApps;

  @NonNull
  public final RelativeLayout rlDetectTextOnCapturedScreenshots;

  @NonNull
  public final RelativeLayout rlEnable;

  @NonNull
  public final RelativeLayout rlTakeAScreenshotsIfyourChildTypesAkeywords;

  @NonNull
  public final RelativeLayout rlTakeAScreenshotsWhenAccessingBlockedWebsite;

  @NonNull
  public final RelativeLayout rlTakeAScreenshotsWhenAppInstalling;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A ToolbarHeaderBinding built from the included view with ID screenshotsToolbar, so the toolbar
   * is reached through this nested object rather than as a raw view.
   */
  @NonNull
  public final ToolbarHeaderBinding screenshotsToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final SwitchCompat takeAScreenshotsIfyourChildTypesAkeywordsSwitch;

  @NonNull
  public final SwitchCompat takeAScreenshotsWhenAccessingWebsiteSwitch;

  @NonNull
  public final SwitchCompat takeAScreenshotsWhenAppInstallingSwitch;

  @NonNull
  public final ArabicTextView tvAddKeywords;

  @NonNull
  public final ArabicTextView tvDetectTextOnCapturedScreenshots;

  @NonNull
  public final ArabicTextView tvDetectTextOnCapturedScreenshotsDescription;

  @NonNull
  public final ArabicTextView tvEnable;

  @NonNull
  public final ArabicTextView tvSelectApps;

  @NonNull
  public final ArabicTextView tvTakeAScreenshotsIfyourChildTypesAkeywords;

  @NonNull
  public final ArabicTextView tvTakeAScreenshotsWhenAccessingWebsite;

  @NonNull
  public final ArabicTextView tvTakeAScreenshotsWhenAppInstalling;

  /**
   * Takes the 31 views in field order and stores them without checks; bind is the path that makes
   * sure none is null. Adding a view to the layout means adding a field above, a parameter here,
   * an assignment below and a lookup in bind, with the constructor call in bind keeping the same
   * argument order.
   */
  public FragmentParentScreentimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSave, @NonNull SwitchCompat detectTextOnCapturedScreenshotsSwitch,
      @NonNull SwitchCompat enableSwitch,
      @NonNull IncludeScreenshotIntervalViewBinding includeTimeSupervision,
      @NonNull ImageView ivAddKeywords, @NonNull CustomProgressViewBinding progressView,
      @NonNull RelativeLayout rLAddKeywordsFlag, @NonNull RelativeLayout rLAppsList,
      @NonNull RelativeLayout rLKeywordsList, @NonNull RelativeLayout rLSelectedApps,
      @NonNull RelativeLayout rlDetectTextOnCapturedScreenshots,
      @NonNull RelativeLayout rlEnable,
      @NonNull RelativeLayout rlTakeAScreenshotsIfyourChildTypesAkeywords,
      @NonNull RelativeLayout rlTakeAScreenshotsWhenAccessingBlockedWebsite,
      @NonNull RelativeLayout rlTakeAScreenshotsWhenAppInstalling,
      @NonNull RecyclerView rvList, @NonNull ToolbarHeaderBinding screenshotsToolbar,
      @NonNull NestedScrollView scrollView, @NonNull TagContainerLayout tagContainerLayout,
      @NonNull SwitchCompat takeAScreenshotsIfyourChildTypesAkeywordsSwitch,
      @NonNull SwitchCompat takeAScreenshotsWhenAccessingWebsiteSwitch,
      @NonNull SwitchCompat takeAScreenshotsWhenAppInstallingSwitch,
      @NonNull ArabicTextView tvAddKeywords,
      @NonNull ArabicTextView tvDetectTextOnCapturedScreenshots,
      @NonNull ArabicTextView tvDetectTextOnCapturedScreenshotsDescription,
      @NonNull ArabicTextView tvEnable, @NonNull ArabicTextView tvSelectApps,
      @NonNull ArabicTextView tvTakeAScreenshotsIfyourChildTypesAkeywords,
      @NonNull ArabicTextView tvTakeAScreenshotsWhenAccessingWebsite,
      @NonNull ArabicTextView tvTakeAScreenshotsWhenAppInstalling) {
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
    this.rlDetectTextOnCapturedScreenshots = rlDetectTextOnCapturedScreenshots;
    this.rlEnable = rlEnable;
    this.rlTakeAScreenshotsIfyourChildTypesAkeywords = rlTakeAScreenshotsIfyourChildTypesAkeywords;
    this.rlTakeAScreenshotsWhenAccessingBlockedWebsite = rlTakeAScreenshotsWhenAccessingBlockedWebsite;
    this.rlTakeAScreenshotsWhenAppInstalling = rlTakeAScreenshotsWhenAppInstalling;
    this.rvList = rvList;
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
    this.tvSelectApps = tvSelectApps;
    this.tvTakeAScreenshotsIfyourChildTypesAkeywords = tvTakeAScreenshotsIfyourChildTypesAkeywords;
    this.tvTakeAScreenshotsWhenAccessingWebsite = tvTakeAScreenshotsWhenAccessingWebsite;
    this.tvTakeAScreenshotsWhenAppInstalling = tvTakeAScreenshotsWhenAppInstalling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentScreentimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentScreentimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters suited to the parent
    // without adding the view; the explicit addView below runs only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_screentime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so the same checks apply whether the layout was just
    // inflated or was inflated elsewhere and passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentParentScreentimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id holding the
    // ID that failed; for example, if rvList and tvEnable are both absent, the break at rvList
    // fires first and rvList is reported. Lookups run in field order, so the rL... rows are
    // checked before the rl... rows.
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.detectTextOnCapturedScreenshotsSwitch;
      SwitchCompat detectTextOnCapturedScreenshotsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (detectTextOnCapturedScreenshotsSwitch == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.includeTimeSupervision;
      // The include is found as a plain View and only passed to the nested binding's bind after it
      // is known to exist, so a missing include is reported under this ID.
      View includeTimeSupervision = ViewBindings.findChildViewById(rootView, id);
      if (includeTimeSupervision == null) {
        break missingId;
      }
      IncludeScreenshotIntervalViewBinding binding_includeTimeSupervision = IncludeScreenshotIntervalViewBinding.bind(includeTimeSupervision);

      id = R.id.ivAddKeywords;
      ImageView ivAddKeywords = ViewBindings.findChildViewById(rootView, id);
      if (ivAddKeywords == null) {
        break missingId;
      }

      // This ID uses an underscore while most here are camelCase; the R.id name must match the
      // layout's android:id exactly or this lookup returns null and bind throws.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rLAddKeywordsFlag;
      RelativeLayout rLAddKeywordsFlag = ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlag == null) {
        break missingId;
      }

      id = R.id.rLAppsList;
      RelativeLayout rLAppsList = ViewBindings.findChildViewById(rootView, id);
      if (rLAppsList == null) {
        break missingId;
      }

      id = R.id.rLKeywordsList;
      RelativeLayout rLKeywordsList = ViewBindings.findChildViewById(rootView, id);
      if (rLKeywordsList == null) {
        break missingId;
      }

      id = R.id.rLSelectedApps;
      RelativeLayout rLSelectedApps = ViewBindings.findChildViewById(rootView, id);
      if (rLSelectedApps == null) {
        break missingId;
      }

      id = R.id.rlDetectTextOnCapturedScreenshots;
      RelativeLayout rlDetectTextOnCapturedScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (rlDetectTextOnCapturedScreenshots == null) {
        break missingId;
      }

      id = R.id.rlEnable;
      RelativeLayout rlEnable = ViewBindings.findChildViewById(rootView, id);
      if (rlEnable == null) {
        break missingId;
      }

      id = R.id.rlTakeAScreenshotsIfyourChildTypesAkeywords;
      RelativeLayout rlTakeAScreenshotsIfyourChildTypesAkeywords = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAScreenshotsIfyourChildTypesAkeywords == null) {
        break missingId;
      }

      id = R.id.rlTakeAScreenshotsWhenAccessingBlockedWebsite;
      RelativeLayout rlTakeAScreenshotsWhenAccessingBlockedWebsite = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAScreenshotsWhenAccessingBlockedWebsite == null) {
        break missingId;
      }

      id = R.id.rlTakeAScreenshotsWhenAppInstalling;
      RelativeLayout rlTakeAScreenshotsWhenAppInstalling = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAScreenshotsWhenAppInstalling == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.screenshotsToolbar;
      View screenshotsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsToolbar == null) {
        break missingId;
      }
      // Built only after the null check above, so ToolbarHeaderBinding.bind never receives null
      // from this method.
      ToolbarHeaderBinding binding_screenshotsToolbar = ToolbarHeaderBinding.bind(screenshotsToolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Like every lookup here, this one searches beneath the root rather than inside scrollView,
      // so how deeply the view is nested does not change how it is found.
      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.takeAScreenshotsIfyourChildTypesAkeywordsSwitch;
      SwitchCompat takeAScreenshotsIfyourChildTypesAkeywordsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeAScreenshotsIfyourChildTypesAkeywordsSwitch == null) {
        break missingId;
      }

      id = R.id.takeAScreenshotsWhenAccessingWebsiteSwitch;
      SwitchCompat takeAScreenshotsWhenAccessingWebsiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeAScreenshotsWhenAccessingWebsiteSwitch == null) {
        break missingId;
      }

      id = R.id.takeAScreenshotsWhenAppInstallingSwitch;
      SwitchCompat takeAScreenshotsWhenAppInstallingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (takeAScreenshotsWhenAppInstallingSwitch == null) {
        break missingId;
      }

      id = R.id.tvAddKeywords;
      ArabicTextView tvAddKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKeywords == null) {
        break missingId;
      }

      id = R.id.tvDetectTextOnCapturedScreenshots;
      ArabicTextView tvDetectTextOnCapturedScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectTextOnCapturedScreenshots == null) {
        break missingId;
      }

      id = R.id.tvDetectTextOnCapturedScreenshotsDescription;
      ArabicTextView tvDetectTextOnCapturedScreenshotsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectTextOnCapturedScreenshotsDescription == null) {
        break missingId;
      }

      id = R.id.tvEnable;
      ArabicTextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tvSelectApps;
      ArabicTextView tvSelectApps = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectApps == null) {
        break missingId;
      }

      id = R.id.tvTakeAScreenshotsIfyourChildTypesAkeywords;
      ArabicTextView tvTakeAScreenshotsIfyourChildTypesAkeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAScreenshotsIfyourChildTypesAkeywords == null) {
        break missingId;
      }

      id = R.id.tvTakeAScreenshotsWhenAccessingWebsite;
      ArabicTextView tvTakeAScreenshotsWhenAccessingWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAScreenshotsWhenAccessingWebsite == null) {
        break missingId;
      }

      id = R.id.tvTakeAScreenshotsWhenAppInstalling;
      ArabicTextView tvTakeAScreenshotsWhenAppInstalling = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAScreenshotsWhenAppInstalling == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all 30 lookups have succeeded.
      return new FragmentParentScreentimeBinding((ConstraintLayout) rootView, btnSave,
          detectTextOnCapturedScreenshotsSwitch, enableSwitch, binding_includeTimeSupervision,
          ivAddKeywords, binding_progressView, rLAddKeywordsFlag, rLAppsList, rLKeywordsList,
          rLSelectedApps, rlDetectTextOnCapturedScreenshots, rlEnable,
          rlTakeAScreenshotsIfyourChildTypesAkeywords,
          rlTakeAScreenshotsWhenAccessingBlockedWebsite, rlTakeAScreenshotsWhenAppInstalling,
          rvList, binding_screenshotsToolbar, scrollView, tagContainerLayout,
          takeAScreenshotsIfyourChildTypesAkeywordsSwitch,
          takeAScreenshotsWhenAccessingWebsiteSwitch, takeAScreenshotsWhenAppInstallingSwitch,
          tvAddKeywords, tvDetectTextOnCapturedScreenshots,
          tvDetectTextOnCapturedScreenshotsDescription, tvEnable, tvSelectApps,
          tvTakeAScreenshotsIfyourChildTypesAkeywords, tvTakeAScreenshotsWhenAccessingWebsite,
          tvTakeAScreenshotsWhenAppInstalling);
    }
    // getResourceName turns the failed int ID into a readable name of the form package:id/entry
    // for the message; an ID with no resource entry would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception, not a null result, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
