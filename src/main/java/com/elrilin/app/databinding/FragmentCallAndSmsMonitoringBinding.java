/*
 * Binds R.layout.fragment_call_and_sms_monitoring to final fields so callers can use the save
 * control, two switches, their parent containers, labels, scroll view and two included layouts
 * directly. inflate creates the tree and calls bind. bind fetches each of thirteen ids under the
 * root in a fixed order and only then builds the object. The toolbar and progress_view children
 * are wrapped by their own binding classes. A missing id stops binding with a NullPointerException
 * naming that id, so no partly bound object is returned.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentCallAndSmsMonitoringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ArabicTextView, not a button class. bind casts the view under R.id.btnSave to that
   * type, so the layout element must be an ArabicTextView or a subclass of it.
   */
  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final ConstraintLayout clAllowMeToReadSmsContentParent;

  @NonNull
  public final ConstraintLayout clByEnablingThisFeatureYouWillParent;

  @NonNull
  public final SwitchCompat enableAllowMeToReadSmsContent;

  @NonNull
  public final SwitchCompat enableCallAndSmsMonitoringSwitch;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Named toolbar here but of type ToolbarHeaderBinding, the same wrapper the other screens in
   * this package expose as header. It is built from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvAllowMeToReadSmsContentParentLabel;

  @NonNull
  public final ArabicTextView tvAllowOrBlockCalls;

  @NonNull
  public final ArabicTextView tvByEnablingThisFeatureYouWillActivateLabel;

  @NonNull
  public final ArabicTextView tvByEnablingThisFeatureYouWillLabel;

  @NonNull
  public final ArabicTextView tvContactsToMonitor;

  /**
   * Only stores the fourteen arguments. All checking happens in bind before this constructor is
   * called.
   */
  public FragmentCallAndSmsMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSave,
      @NonNull ConstraintLayout clAllowMeToReadSmsContentParent,
      @NonNull ConstraintLayout clByEnablingThisFeatureYouWillParent,
      @NonNull SwitchCompat enableAllowMeToReadSmsContent,
      @NonNull SwitchCompat enableCallAndSmsMonitoringSwitch,
      @NonNull CustomProgressViewBinding progressView, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvAllowMeToReadSmsContentParentLabel,
      @NonNull ArabicTextView tvAllowOrBlockCalls,
      @NonNull ArabicTextView tvByEnablingThisFeatureYouWillActivateLabel,
      @NonNull ArabicTextView tvByEnablingThisFeatureYouWillLabel,
      @NonNull ArabicTextView tvContactsToMonitor) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clAllowMeToReadSmsContentParent = clAllowMeToReadSmsContentParent;
    this.clByEnablingThisFeatureYouWillParent = clByEnablingThisFeatureYouWillParent;
    this.enableAllowMeToReadSmsContent = enableAllowMeToReadSmsContent;
    this.enableCallAndSmsMonitoringSwitch = enableCallAndSmsMonitoringSwitch;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAllowMeToReadSmsContentParentLabel = tvAllowMeToReadSmsContentParentLabel;
    this.tvAllowOrBlockCalls = tvAllowOrBlockCalls;
    this.tvByEnablingThisFeatureYouWillActivateLabel = tvByEnablingThisFeatureYouWillActivateLabel;
    this.tvByEnablingThisFeatureYouWillLabel = tvByEnablingThisFeatureYouWillLabel;
    this.tvContactsToMonitor = tvContactsToMonitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallAndSmsMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallAndSmsMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters. The inflater never attaches, so root is the
    // layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_call_and_sms_monitoring, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing id throws after the view has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallAndSmsMonitoringBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that it is still available after a break for the
    // error message.
    int id;
    // Every lookup follows the same three steps: set id, search below rootView, and break on null.
    // On success the return inside the block is reached, so the lines after the block run only for
    // a missing view.
    missingId: {
      id = R.id.btnSave;
      // If a view with this id exists but is not an ArabicTextView, the cast throws
      // ClassCastException, which bypasses the missing-id message.
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clAllowMeToReadSmsContentParent;
      ConstraintLayout clAllowMeToReadSmsContentParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAllowMeToReadSmsContentParent == null) {
        break missingId;
      }

      id = R.id.clByEnablingThisFeatureYouWillParent;
      ConstraintLayout clByEnablingThisFeatureYouWillParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clByEnablingThisFeatureYouWillParent == null) {
        break missingId;
      }

      id = R.id.enableAllowMeToReadSmsContent;
      SwitchCompat enableAllowMeToReadSmsContent = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (enableAllowMeToReadSmsContent == null) {
        break missingId;
      }

      id = R.id.enableCallAndSmsMonitoringSwitch;
      SwitchCompat enableCallAndSmsMonitoringSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (enableCallAndSmsMonitoringSwitch == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs before scrollView and toolbar are looked up, so an exception from
      // CustomProgressViewBinding.bind stops binding before those ids are checked.
      CustomProgressViewBinding progressViewBinding = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding toolbarBinding = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvAllowMeToReadSmsContentParentLabel;
      ArabicTextView tvAllowMeToReadSmsContentParentLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowMeToReadSmsContentParentLabel == null) {
        break missingId;
      }

      id = R.id.tvAllowOrBlockCalls;
      ArabicTextView tvAllowOrBlockCalls = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowOrBlockCalls == null) {
        break missingId;
      }

      id = R.id.tvByEnablingThisFeatureYouWillActivateLabel;
      ArabicTextView tvByEnablingThisFeatureYouWillActivateLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByEnablingThisFeatureYouWillActivateLabel == null) {
        break missingId;
      }

      id = R.id.tvByEnablingThisFeatureYouWillLabel;
      ArabicTextView tvByEnablingThisFeatureYouWillLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByEnablingThisFeatureYouWillLabel == null) {
        break missingId;
      }

      id = R.id.tvContactsToMonitor;
      ArabicTextView tvContactsToMonitor = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactsToMonitor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after all thirteen children were found, so
      // a root of the wrong type is reported last.
      return new FragmentCallAndSmsMonitoringBinding((ConstraintLayout) rootView, btnSave,
          clAllowMeToReadSmsContentParent, clByEnablingThisFeatureYouWillParent,
          enableAllowMeToReadSmsContent, enableCallAndSmsMonitoringSwitch, progressViewBinding,
          scrollView, toolbarBinding, tvAllowMeToReadSmsContentParentLabel, tvAllowOrBlockCalls,
          tvByEnablingThisFeatureYouWillActivateLabel, tvByEnablingThisFeatureYouWillLabel,
          tvContactsToMonitor);
    }
    // For example, if tvContactsToMonitor is the only view absent, all earlier lookups succeed, id
    // holds R.id.tvContactsToMonitor, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
