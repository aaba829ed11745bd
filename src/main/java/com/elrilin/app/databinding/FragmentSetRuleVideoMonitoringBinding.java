/*
 * Holds typed references to the views of the video-monitoring rule screen, so callers reach each
 * widget through a final field instead of searching by ID. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind resolves every required child,
 * wraps the two included sub-layouts in their own binding objects, and calls the constructor only
 * once all are found. An instance does not change after construction, and a layout lacking any
 * required ID makes bind throw rather than return a partial binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSetRuleVideoMonitoringBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArabicTextView btnContinue;

  @NonNull
  public final ImageView ivAddKeyStrokes;

  /**
   * Binding for the included toolbar layout rather than the raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarHeaderBinding keystrokesMonitoringToolbar;

  @NonNull
  public final LinearLayout llKeywordsOption;

  /**
   * Looked up under the ID progress_view, whose spelling differs from this field name, and held as
   * a binding rather than a view.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RelativeLayout rLAddKeywordsFlag;

  @NonNull
  public final RelativeLayout rlEnableVideoParent;

  @NonNull
  public final RelativeLayout rlTagContainerLayoutParent;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final ArabicTextView tvAddStrokes;

  @NonNull
  public final ArabicTextView tvEnableVideo;

  @NonNull
  public final ArabicTextView tvVideoDescription1;

  @NonNull
  public final ArabicTextView tvVideoDescription2;

  @NonNull
  public final ArabicTextView tvVideoDescription3;

  @NonNull
  public final SwitchCompat videoSwitch;

  /**
   * Stores the references without checking them; bind is the path that ensures each argument was
   * actually found in the layout.
   */
  public FragmentSetRuleVideoMonitoringBinding(@NonNull RelativeLayout rootView,
      @NonNull ArabicTextView btnContinue, @NonNull ImageView ivAddKeyStrokes,
      @NonNull ToolbarHeaderBinding keystrokesMonitoringToolbar,
      @NonNull LinearLayout llKeywordsOption, @NonNull CustomProgressViewBinding progressView,
      @NonNull RelativeLayout rLAddKeywordsFlag, @NonNull RelativeLayout rlEnableVideoParent,
      @NonNull RelativeLayout rlTagContainerLayoutParent,
      @NonNull TagContainerLayout tagContainerLayout, @NonNull ArabicTextView tvAddStrokes,
      @NonNull ArabicTextView tvEnableVideo, @NonNull ArabicTextView tvVideoDescription1,
      @NonNull ArabicTextView tvVideoDescription2, @NonNull ArabicTextView tvVideoDescription3,
      @NonNull SwitchCompat videoSwitch) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAddKeyStrokes = ivAddKeyStrokes;
    this.keystrokesMonitoringToolbar = keystrokesMonitoringToolbar;
    this.llKeywordsOption = llKeywordsOption;
    this.progressView = progressView;
    this.rLAddKeywordsFlag = rLAddKeywordsFlag;
    this.rlEnableVideoParent = rlEnableVideoParent;
    this.rlTagContainerLayoutParent = rlTagContainerLayoutParent;
    this.tagContainerLayout = tagContainerLayout;
    this.tvAddStrokes = tvAddStrokes;
    this.tvEnableVideo = tvEnableVideo;
    this.tvVideoDescription1 = tvVideoDescription1;
    this.tvVideoDescription2 = tvVideoDescription2;
    this.tvVideoDescription3 = tvVideoDescription3;
    this.videoSwitch = videoSwitch;
  }

  /**
   * Returns the root given at construction, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no layout params from a container and is left detached, for a
   * caller that adds it somewhere later.
   */
  @NonNull
  public static FragmentSetRuleVideoMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetRuleVideoMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than the parent; a
    // given parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_set_rule_video_monitoring, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of an already inflated root; a view of the wrong type under one
   * of these IDs fails its cast with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public static FragmentSetRuleVideoMonitoringBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // Every failed lookup leaves through one break with id still holding the ID that failed; only
    // a full success reaches the return inside.
    missingId: {
      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAddKeyStrokes;
      ImageView ivAddKeyStrokes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddKeyStrokes == null) {
        break missingId;
      }

      id = R.id.keystrokesMonitoringToolbar;
      // Kept as a plain View because the ID marks an included layout; it is wrapped by
      // ToolbarHeaderBinding.bind only after the null check, so that call always receives a found
      // view.
      View keystrokesMonitoringToolbar = ViewBindings.findChildViewById(rootView, id);
      if (keystrokesMonitoringToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_keystrokesMonitoringToolbar = ToolbarHeaderBinding.bind(keystrokesMonitoringToolbar);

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

      id = R.id.rlEnableVideoParent;
      RelativeLayout rlEnableVideoParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEnableVideoParent == null) {
        break missingId;
      }

      id = R.id.rlTagContainerLayoutParent;
      RelativeLayout rlTagContainerLayoutParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTagContainerLayoutParent == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.tvAddStrokes;
      ArabicTextView tvAddStrokes = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddStrokes == null) {
        break missingId;
      }

      id = R.id.tvEnableVideo;
      ArabicTextView tvEnableVideo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription1;
      ArabicTextView tvVideoDescription1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription1 == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription2;
      ArabicTextView tvVideoDescription2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription2 == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription3;
      ArabicTextView tvVideoDescription3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription3 == null) {
        break missingId;
      }

      // Looked up last, so it is reported as missing only when every earlier view was found.
      id = R.id.videoSwitch;
      SwitchCompat videoSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (videoSwitch == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type is detected.
      return new FragmentSetRuleVideoMonitoringBinding((RelativeLayout) rootView, btnContinue,
          ivAddKeyStrokes, binding_keystrokesMonitoringToolbar, llKeywordsOption,
          binding_progressView, rLAddKeywordsFlag, rlEnableVideoParent, rlTagContainerLayoutParent,
          tagContainerLayout, tvAddStrokes, tvEnableVideo, tvVideoDescription1, tvVideoDescription2,
          tvVideoDescription3, videoSwitch);
    }
    // getResourceName yields package:type/entry, for example com.elrilin.app:id/videoSwitch
    // when the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first missing view; for example, if btnContinue
    // and videoSwitch are both absent, the message names btnContinue because the search stopped
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
