/*
 * Holds direct, typed references to the views of the fragment_set_rule_keyword_monitoring layout,
 * so callers need no repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id, wraps the three included sub-layouts in
 * their own binding objects, and hands everything to the constructor in one call. Binding is
 * all-or-nothing: bind either returns an instance with every field set or throws, so no field is
 * left null. getRoot exposes the top RelativeLayout for the host to display.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Every field is public and final and is assigned once by the constructor; to work with a
 * different view tree, bind that tree's root to get a new instance.
 */
public final class FragmentSetRuleKeywordMonitoringBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. bind casts it, so a layout whose root element
   * is not a RelativeLayout fails with a ClassCastException, and only after all child lookups have
   * succeeded.
   */
  public final RelativeLayout rootView;

  /**
   * Declared as an ArabicTextView even though the name reads as a button. bind casts whatever view
   * carries R.id.btnContinue to this type, so changing the element type in the layout means
   * changing this field and that cast together.
   */
  public final ArabicTextView btnContinue;

  public final ImageView ivAddKeyStrokes;

  public final SwitchCompat keystrokeSwitch;

  /**
   * This is a binding for an included layout, not a view. bind locates the include's root by
   * R.id.keystrokesMonitoringToolbar and leaves the views inside the include to
   * ToolbarHeaderBinding.bind, so they are not part of this class's lookup chain.
   */
  public final ToolbarHeaderBinding keystrokesMonitoringToolbar;

  /**
   * Also an included-layout binding, wrapped the same way from the view with
   * R.id.llAppsViewsContainer. Its children are reached through this object, and its own getRoot()
   * returns the include root.
   */
  public final LayoutKeystrokesAppsBinding llAppsViewsContainer;

  public final LinearLayout llKeywordsOption;

  /**
   * Included-layout binding found under R.id.progress_view. The id is snake_case while the field
   * is camelCase, so a search for the id in this class must use that spelling.
   */
  public final CustomProgressViewBinding progressView;

  public final RelativeLayout rLAddKeywordsFlag;

  public final RelativeLayout rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent;

  public final RelativeLayout rlActivateKeywordsAlertsOnSocialMediaCommunication;

  public final RelativeLayout rlEnableKeystrokeParent;

  public final RelativeLayout rlKeywordsAlertsScreenshots;

  public final RelativeLayout rlTagContainerLayoutParent;

  /**
   * Tag view from the co.lujun.androidtagview library. bind only finds and casts it, so any setup
   * of its tags is left to the caller.
   */
  public final TagContainerLayout tagContainerLayout;

  public final ArabicTextView tvActivateKeywordsAlertsOnScreenshotsTextDetection;

  public final ArabicTextView tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription;

  public final SwitchCompat tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch;

  public final ArabicTextView tvActivateKeywordsAlertsOnSocialMediaCommunication;

  public final ArabicTextView tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription;

  public final SwitchCompat tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch;

  public final ArabicTextView tvAddStrokes;

  public final ArabicTextView tvEnableKeystroke;

  public final ArabicTextView tvEnableKeystrokeDescription;

  public final ArabicTextView tvKeystrokeDescription1;

  public final ArabicTextView tvKeywordsAlertsScreenshots;

  public final ArabicTextView tvKeywordsAlertsScreenshotsDescription;

  public final SwitchCompat tvKeywordsAlertsScreenshotsSwitch;

  /**
   * Stores each argument unchanged and performs no checks; bind is the path that guarantees
   * non-null arguments, so direct callers take on that duty. Parameter order mirrors field order,
   * and many neighbours share a type (ArabicTextView, SwitchCompat, RelativeLayout), so swapped
   * arguments still compile.
   */
  public FragmentSetRuleKeywordMonitoringBinding(RelativeLayout rootView,
      ArabicTextView btnContinue, ImageView ivAddKeyStrokes,
      SwitchCompat keystrokeSwitch, ToolbarHeaderBinding keystrokesMonitoringToolbar,
      LayoutKeystrokesAppsBinding llAppsViewsContainer,
      LinearLayout llKeywordsOption, CustomProgressViewBinding progressView,
      RelativeLayout rLAddKeywordsFlag,
      RelativeLayout rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent,
      RelativeLayout rlActivateKeywordsAlertsOnSocialMediaCommunication,
      RelativeLayout rlEnableKeystrokeParent,
      RelativeLayout rlKeywordsAlertsScreenshots,
      RelativeLayout rlTagContainerLayoutParent,
      TagContainerLayout tagContainerLayout,
      ArabicTextView tvActivateKeywordsAlertsOnScreenshotsTextDetection,
      ArabicTextView tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription,
      SwitchCompat tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch,
      ArabicTextView tvActivateKeywordsAlertsOnSocialMediaCommunication,
      ArabicTextView tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription,
      SwitchCompat tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch,
      ArabicTextView tvAddStrokes, ArabicTextView tvEnableKeystroke,
      ArabicTextView tvEnableKeystrokeDescription,
      ArabicTextView tvKeystrokeDescription1,
      ArabicTextView tvKeywordsAlertsScreenshots,
      ArabicTextView tvKeywordsAlertsScreenshotsDescription,
      SwitchCompat tvKeywordsAlertsScreenshotsSwitch) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAddKeyStrokes = ivAddKeyStrokes;
    this.keystrokeSwitch = keystrokeSwitch;
    this.keystrokesMonitoringToolbar = keystrokesMonitoringToolbar;
    this.llAppsViewsContainer = llAppsViewsContainer;
    this.llKeywordsOption = llKeywordsOption;
    this.progressView = progressView;
    this.rLAddKeywordsFlag = rLAddKeywordsFlag;
    this.rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent = rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent;
    this.rlActivateKeywordsAlertsOnSocialMediaCommunication = rlActivateKeywordsAlertsOnSocialMediaCommunication;
    this.rlEnableKeystrokeParent = rlEnableKeystrokeParent;
    this.rlKeywordsAlertsScreenshots = rlKeywordsAlertsScreenshots;
    this.rlTagContainerLayoutParent = rlTagContainerLayoutParent;
    this.tagContainerLayout = tagContainerLayout;
    this.tvActivateKeywordsAlertsOnScreenshotsTextDetection = tvActivateKeywordsAlertsOnScreenshotsTextDetection;
    this.tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription = tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription;
    this.tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch = tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch;
    this.tvActivateKeywordsAlertsOnSocialMediaCommunication = tvActivateKeywordsAlertsOnSocialMediaCommunication;
    this.tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription = tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription;
    this.tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch = tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch;
    this.tvAddStrokes = tvAddStrokes;
    this.tvEnableKeystroke = tvEnableKeystroke;
    this.tvEnableKeystrokeDescription = tvEnableKeystrokeDescription;
    this.tvKeystrokeDescription1 = tvKeystrokeDescription1;
    this.tvKeywordsAlertsScreenshots = tvKeywordsAlertsScreenshots;
    this.tvKeywordsAlertsScreenshotsDescription = tvKeywordsAlertsScreenshotsDescription;
    this.tvKeywordsAlertsScreenshotsSwitch = tvKeywordsAlertsScreenshotsSwitch;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, letting callers use layout-specific
   * methods without a cast; it returns the same object on every call.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is created detached, so the caller must add getRoot() to a
   * container. With no parent, LayoutInflater cannot build layout params from the root element's
   * layout attributes.
   */
  public static FragmentSetRuleKeywordMonitoringBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from that parent even
   * though attachment is done separately. parent must be non-null whenever attachToParent is true,
   * since it is dereferenced by addView.
   */
  public static FragmentSetRuleKeywordMonitoringBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself. With
    // true, LayoutInflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_set_rule_keyword_monitoring, parent, false);
    // Attachment happens before bind runs, so if bind throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, not only one from inflate. It must be a RelativeLayout whose descendants
   * carry every id below; a view from another layout fails at the first absent id.
   */
  public static FragmentSetRuleKeywordMonitoringBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives every failed check one shared exit to the error path below, while
    // only the final return leaves normally.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id whose lookup
      // just failed. The error path depends on each assignment staying ahead of its
      // findChildViewById call.
      id = R.id.btnContinue;
      // The cast runs before the null check, and casting null succeeds, so a missing view reaches
      // the break. A view that is present but of another type throws ClassCastException instead of
      // the missing-view error.
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAddKeyStrokes;
      ImageView ivAddKeyStrokes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddKeyStrokes == null) {
        break missingId;
      }

      id = R.id.keystrokeSwitch;
      SwitchCompat keystrokeSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (keystrokeSwitch == null) {
        break missingId;
      }

      id = R.id.keystrokesMonitoringToolbar;
      // Include roots are kept as plain View, without a cast; typing the include's root is left to
      // the include binding's own bind.
      View keystrokesMonitoringToolbar = ViewBindings.findChildViewById(rootView, id);
      if (keystrokesMonitoringToolbar == null) {
        break missingId;
      }
      // Runs before any later lookup, so an exception from ToolbarHeaderBinding.bind surfaces
      // before a missing view further down this list is ever checked.
      ToolbarHeaderBinding binding_keystrokesMonitoringToolbar = ToolbarHeaderBinding.bind(keystrokesMonitoringToolbar);

      id = R.id.llAppsViewsContainer;
      View llAppsViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAppsViewsContainer == null) {
        break missingId;
      }
      LayoutKeystrokesAppsBinding binding_llAppsViewsContainer = LayoutKeystrokesAppsBinding.bind(llAppsViewsContainer);

      id = R.id.llKeywordsOption;
      LinearLayout llKeywordsOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKeywordsOption == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rLAddKeywordsFlag;
      RelativeLayout rLAddKeywordsFlag = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLAddKeywordsFlag == null) {
        break missingId;
      }

      id = R.id.rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent;
      RelativeLayout rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent == null) {
        break missingId;
      }

      id = R.id.rlActivateKeywordsAlertsOnSocialMediaCommunication;
      RelativeLayout rlActivateKeywordsAlertsOnSocialMediaCommunication = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActivateKeywordsAlertsOnSocialMediaCommunication == null) {
        break missingId;
      }

      id = R.id.rlEnableKeystrokeParent;
      RelativeLayout rlEnableKeystrokeParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEnableKeystrokeParent == null) {
        break missingId;
      }

      id = R.id.rlKeywordsAlertsScreenshots;
      RelativeLayout rlKeywordsAlertsScreenshots = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlKeywordsAlertsScreenshots == null) {
        break missingId;
      }

      id = R.id.rlTagContainerLayoutParent;
      RelativeLayout rlTagContainerLayoutParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTagContainerLayoutParent == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      // The order of checks alone decides what is reported: if this view is absent, the error
      // names tagContainerLayout even though rlTagContainerLayoutParent was found just before it.
      TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.tvActivateKeywordsAlertsOnScreenshotsTextDetection;
      ArabicTextView tvActivateKeywordsAlertsOnScreenshotsTextDetection = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateKeywordsAlertsOnScreenshotsTextDetection == null) {
        break missingId;
      }

      id = R.id.tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription;
      ArabicTextView tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription == null) {
        break missingId;
      }

      id = R.id.tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch;
      SwitchCompat tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch == null) {
        break missingId;
      }

      id = R.id.tvActivateKeywordsAlertsOnSocialMediaCommunication;
      ArabicTextView tvActivateKeywordsAlertsOnSocialMediaCommunication = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateKeywordsAlertsOnSocialMediaCommunication == null) {
        break missingId;
      }

      id = R.id.tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription;
      ArabicTextView tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription == null) {
        break missingId;
      }

      id = R.id.tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch;
      SwitchCompat tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch == null) {
        break missingId;
      }

      // For example, if both tvAddStrokes and tvEnableKeystroke are missing, this break fires
      // first, so only tvAddStrokes appears in the message.
      id = R.id.tvAddStrokes;
      ArabicTextView tvAddStrokes = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddStrokes == null) {
        break missingId;
      }

      id = R.id.tvEnableKeystroke;
      ArabicTextView tvEnableKeystroke = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableKeystroke == null) {
        break missingId;
      }

      id = R.id.tvEnableKeystrokeDescription;
      ArabicTextView tvEnableKeystrokeDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableKeystrokeDescription == null) {
        break missingId;
      }

      id = R.id.tvKeystrokeDescription1;
      ArabicTextView tvKeystrokeDescription1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeystrokeDescription1 == null) {
        break missingId;
      }

      id = R.id.tvKeywordsAlertsScreenshots;
      ArabicTextView tvKeywordsAlertsScreenshots = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsAlertsScreenshots == null) {
        break missingId;
      }

      id = R.id.tvKeywordsAlertsScreenshotsDescription;
      ArabicTextView tvKeywordsAlertsScreenshotsDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsAlertsScreenshotsDescription == null) {
        break missingId;
      }

      id = R.id.tvKeywordsAlertsScreenshotsSwitch;
      SwitchCompat tvKeywordsAlertsScreenshotsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsAlertsScreenshotsSwitch == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed, and the root cast here is the last check.
      // Arguments must follow the constructor's parameter order exactly.
      return new FragmentSetRuleKeywordMonitoringBinding((RelativeLayout) rootView, btnContinue,
          ivAddKeyStrokes, keystrokeSwitch, binding_keystrokesMonitoringToolbar,
          binding_llAppsViewsContainer, llKeywordsOption, binding_progressView, rLAddKeywordsFlag,
          rlActivateKeywordsAlertsOnScreenshotsTextDetectionParent,
          rlActivateKeywordsAlertsOnSocialMediaCommunication, rlEnableKeystrokeParent,
          rlKeywordsAlertsScreenshots, rlTagContainerLayoutParent, tagContainerLayout,
          tvActivateKeywordsAlertsOnScreenshotsTextDetection,
          tvActivateKeywordsAlertsOnScreenshotsTextDetectionDescription,
          tvActivateKeywordsAlertsOnScreenshotsTextDetectionSwitch,
          tvActivateKeywordsAlertsOnSocialMediaCommunication,
          tvActivateKeywordsAlertsOnSocialMediaCommunicationDescription,
          tvActivateKeywordsAlertsOnSocialMediaCommunicationSwitch, tvAddStrokes,
          tvEnableKeystroke, tvEnableKeystrokeDescription, tvKeystrokeDescription1,
          tvKeywordsAlertsScreenshots, tvKeywordsAlertsScreenshotsDescription,
          tvKeywordsAlertsScreenshotsSwitch);
    }
    // getResourceName returns the full package:type/entry form. For example, a failed
    // R.id.ivAddKeyStrokes lookup yields a name ending in id/ivAddKeyStrokes.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means every caller of bind or inflate receives either
    // a fully populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
