/*
 * Gives typed access to the views of the fragment_social_media_communications layout so callers
 * skip repeated lookups by id. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind finds every required child, wraps the two included layouts in their
 * own binding classes, and passes everything to the constructor. getRoot then returns the
 * RelativeLayout the tree hangs from. All references are final and set once, so an instance always
 * describes the single tree it was built from; if any view is absent, bind throws
 * NullPointerException naming the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * When built through bind, every field is non-null and points into the tree under rootView;
 * nothing here reassigns or refreshes a field afterwards.
 */
public final class FragmentSocialMediaCommunicationsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast from the View given to bind; this is the view a fragment
   * returns or attaches, and every other field is a descendant of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clEnableKeywordMonitoring;

  @NonNull
  public final ConstraintLayout clEnableSmartThreadDetectionOnSocialMedia;

  @NonNull
  public final ConstraintLayout clEnableTickTokHistoryMonitoring;

  @NonNull
  public final ConstraintLayout clSocialMediaCommunicationsActivationParent;

  /**
   * Binding of the layout included under the progress_view id; views inside that include are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  /**
   * Only located here; no adapter or layout manager is set, so the list shows nothing until caller
   * code supplies them.
   */
  @NonNull
  public final RecyclerView rvSelectedApp;

  /**
   * This switch and the three after it are only located; their checked state is whatever the
   * layout declares until caller code changes it or adds listeners.
   */
  @NonNull
  public final SwitchCompat scEnableKeywordMonitoringSwitch;

  @NonNull
  public final SwitchCompat scEnableSmartThreadDetectionOnSocialMediaSwitch;

  @NonNull
  public final SwitchCompat scEnableTickTokHistoryMonitoringSwitch;

  @NonNull
  public final SwitchCompat scSocialMediaCommunicationsActivate;

  /**
   * Binding of the included toolbar layout, built by ToolbarHeaderBinding.bind from the view found
   * under this id.
   */
  @NonNull
  public final ToolbarHeaderBinding socialMediaCommunicationToolbar;

  /**
   * Every text field is typed ArabicTextView, so the layout must declare that class, or a
   * subclass, for each of these ids, or the cast in bind fails.
   */
  @NonNull
  public final ArabicTextView tvEnableKeywordMonitoringDescription;

  @NonNull
  public final ArabicTextView tvEnableKeywordMonitoringLabel;

  @NonNull
  public final ArabicTextView tvEnableSmartThreadDetectionOnSocialMediaDescription;

  @NonNull
  public final ArabicTextView tvEnableSmartThreadDetectionOnSocialMediaLabel;

  @NonNull
  public final ArabicTextView tvEnableTickTokHistoryMonitoringDescription;

  @NonNull
  public final ArabicTextView tvEnableTickTokHistoryMonitoringLabel;

  @NonNull
  public final ArabicTextView tvSelectedAppsLabel;

  @NonNull
  public final ArabicTextView tvSocialDisclaimer;

  @NonNull
  public final ArabicTextView tvSocialMediaCommunicationsActivationTitle;

  @NonNull
  public final ArabicTextView tvSocialMediaCommunicationsDetailsLabel;

  /**
   * Only stores the references, with no lookup or null check of its own, so a binding made
   * directly with this constructor has none of the checking that bind performs.
   */
  public FragmentSocialMediaCommunicationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clEnableKeywordMonitoring,
      @NonNull ConstraintLayout clEnableSmartThreadDetectionOnSocialMedia,
      @NonNull ConstraintLayout clEnableTickTokHistoryMonitoring,
      @NonNull ConstraintLayout clSocialMediaCommunicationsActivationParent,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView rvSelectedApp,
      @NonNull SwitchCompat scEnableKeywordMonitoringSwitch,
      @NonNull SwitchCompat scEnableSmartThreadDetectionOnSocialMediaSwitch,
      @NonNull SwitchCompat scEnableTickTokHistoryMonitoringSwitch,
      @NonNull SwitchCompat scSocialMediaCommunicationsActivate,
      @NonNull ToolbarHeaderBinding socialMediaCommunicationToolbar,
      @NonNull ArabicTextView tvEnableKeywordMonitoringDescription,
      @NonNull ArabicTextView tvEnableKeywordMonitoringLabel,
      @NonNull ArabicTextView tvEnableSmartThreadDetectionOnSocialMediaDescription,
      @NonNull ArabicTextView tvEnableSmartThreadDetectionOnSocialMediaLabel,
      @NonNull ArabicTextView tvEnableTickTokHistoryMonitoringDescription,
      @NonNull ArabicTextView tvEnableTickTokHistoryMonitoringLabel,
      @NonNull ArabicTextView tvSelectedAppsLabel, @NonNull ArabicTextView tvSocialDisclaimer,
      @NonNull ArabicTextView tvSocialMediaCommunicationsActivationTitle,
      @NonNull ArabicTextView tvSocialMediaCommunicationsDetailsLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clEnableKeywordMonitoring = clEnableKeywordMonitoring;
    this.clEnableSmartThreadDetectionOnSocialMedia = clEnableSmartThreadDetectionOnSocialMedia;
    this.clEnableTickTokHistoryMonitoring = clEnableTickTokHistoryMonitoring;
    this.clSocialMediaCommunicationsActivationParent = clSocialMediaCommunicationsActivationParent;
    this.progressView = progressView;
    this.rvSelectedApp = rvSelectedApp;
    this.scEnableKeywordMonitoringSwitch = scEnableKeywordMonitoringSwitch;
    this.scEnableSmartThreadDetectionOnSocialMediaSwitch = scEnableSmartThreadDetectionOnSocialMediaSwitch;
    this.scEnableTickTokHistoryMonitoringSwitch = scEnableTickTokHistoryMonitoringSwitch;
    this.scSocialMediaCommunicationsActivate = scSocialMediaCommunicationsActivate;
    this.socialMediaCommunicationToolbar = socialMediaCommunicationToolbar;
    this.tvEnableKeywordMonitoringDescription = tvEnableKeywordMonitoringDescription;
    this.tvEnableKeywordMonitoringLabel = tvEnableKeywordMonitoringLabel;
    this.tvEnableSmartThreadDetectionOnSocialMediaDescription = tvEnableSmartThreadDetectionOnSocialMediaDescription;
    this.tvEnableSmartThreadDetectionOnSocialMediaLabel = tvEnableSmartThreadDetectionOnSocialMediaLabel;
    this.tvEnableTickTokHistoryMonitoringDescription = tvEnableTickTokHistoryMonitoringDescription;
    this.tvEnableTickTokHistoryMonitoringLabel = tvEnableTickTokHistoryMonitoringLabel;
    this.tvSelectedAppsLabel = tvSelectedAppsLabel;
    this.tvSocialDisclaimer = tvSocialDisclaimer;
    this.tvSocialMediaCommunicationsActivationTitle = tvSocialMediaCommunicationsActivationTitle;
    this.tvSocialMediaCommunicationsDetailsLabel = tvSocialMediaCommunicationsDetailsLabel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not resolved against any
   * container, and the returned tree is detached.
   */
  @NonNull
  public static FragmentSocialMediaCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from the
    // parent without attaching. Attaching by hand below keeps root as the inflated view itself,
    // because inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_social_media_communications, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing, the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and stops at the first absent
   * one. rootView must also be a RelativeLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSocialMediaCommunicationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first writes its id into id, so a break leaves id holding the view that was not
    // found, and a successful run returns before reaching the code after the block. Example:
    // btnSave is found but clEnableKeywordMonitoring is not, so control leaves the block with id
    // equal to R.id.clEnableKeywordMonitoring, and no later lookups run.
    missingId: {
      id = R.id.btnSave;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // instead of the missing-view error; the same holds for every typed lookup below.
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clEnableKeywordMonitoring;
      ConstraintLayout clEnableKeywordMonitoring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnableKeywordMonitoring == null) {
        break missingId;
      }

      id = R.id.clEnableSmartThreadDetectionOnSocialMedia;
      ConstraintLayout clEnableSmartThreadDetectionOnSocialMedia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnableSmartThreadDetectionOnSocialMedia == null) {
        break missingId;
      }

      id = R.id.clEnableTickTokHistoryMonitoring;
      ConstraintLayout clEnableTickTokHistoryMonitoring = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEnableTickTokHistoryMonitoring == null) {
        break missingId;
      }

      id = R.id.clSocialMediaCommunicationsActivationParent;
      ConstraintLayout clSocialMediaCommunicationsActivationParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSocialMediaCommunicationsActivationParent == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Included layouts are found as a plain View and then given to their own binding class,
      // whose bind checks that layout's children and can throw for ids not listed in this file.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a missing view inside the included layout is
      // reported ahead of any later id here, such as rvSelectedApp.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvSelectedApp;
      RecyclerView rvSelectedApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedApp == null) {
        break missingId;
      }

      id = R.id.scEnableKeywordMonitoringSwitch;
      SwitchCompat scEnableKeywordMonitoringSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scEnableKeywordMonitoringSwitch == null) {
        break missingId;
      }

      id = R.id.scEnableSmartThreadDetectionOnSocialMediaSwitch;
      SwitchCompat scEnableSmartThreadDetectionOnSocialMediaSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scEnableSmartThreadDetectionOnSocialMediaSwitch == null) {
        break missingId;
      }

      id = R.id.scEnableTickTokHistoryMonitoringSwitch;
      SwitchCompat scEnableTickTokHistoryMonitoringSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scEnableTickTokHistoryMonitoringSwitch == null) {
        break missingId;
      }

      id = R.id.scSocialMediaCommunicationsActivate;
      SwitchCompat scSocialMediaCommunicationsActivate = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scSocialMediaCommunicationsActivate == null) {
        break missingId;
      }

      id = R.id.socialMediaCommunicationToolbar;
      // Found as a plain View like progress_view; its typed access comes from ToolbarHeaderBinding
      // below.
      View socialMediaCommunicationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaCommunicationToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_socialMediaCommunicationToolbar = ToolbarHeaderBinding.bind(socialMediaCommunicationToolbar);

      id = R.id.tvEnableKeywordMonitoringDescription;
      ArabicTextView tvEnableKeywordMonitoringDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableKeywordMonitoringDescription == null) {
        break missingId;
      }

      id = R.id.tvEnableKeywordMonitoringLabel;
      ArabicTextView tvEnableKeywordMonitoringLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableKeywordMonitoringLabel == null) {
        break missingId;
      }

      id = R.id.tvEnableSmartThreadDetectionOnSocialMediaDescription;
      ArabicTextView tvEnableSmartThreadDetectionOnSocialMediaDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSmartThreadDetectionOnSocialMediaDescription == null) {
        break missingId;
      }

      id = R.id.tvEnableSmartThreadDetectionOnSocialMediaLabel;
      ArabicTextView tvEnableSmartThreadDetectionOnSocialMediaLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableSmartThreadDetectionOnSocialMediaLabel == null) {
        break missingId;
      }

      id = R.id.tvEnableTickTokHistoryMonitoringDescription;
      ArabicTextView tvEnableTickTokHistoryMonitoringDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTickTokHistoryMonitoringDescription == null) {
        break missingId;
      }

      id = R.id.tvEnableTickTokHistoryMonitoringLabel;
      ArabicTextView tvEnableTickTokHistoryMonitoringLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTickTokHistoryMonitoringLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedAppsLabel;
      ArabicTextView tvSelectedAppsLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAppsLabel == null) {
        break missingId;
      }

      id = R.id.tvSocialDisclaimer;
      ArabicTextView tvSocialDisclaimer = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocialDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSocialMediaCommunicationsActivationTitle;
      ArabicTextView tvSocialMediaCommunicationsActivationTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaCommunicationsActivationTitle == null) {
        break missingId;
      }

      id = R.id.tvSocialMediaCommunicationsDetailsLabel;
      ArabicTextView tvSocialMediaCommunicationsDetailsLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaCommunicationsDetailsLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order, which is also the order of the checks above; adding a view means adding it in all
      // three places.
      return new FragmentSocialMediaCommunicationsBinding((RelativeLayout) rootView, btnSave,
          clEnableKeywordMonitoring, clEnableSmartThreadDetectionOnSocialMedia,
          clEnableTickTokHistoryMonitoring, clSocialMediaCommunicationsActivationParent,
          binding_progressView, rvSelectedApp, scEnableKeywordMonitoringSwitch,
          scEnableSmartThreadDetectionOnSocialMediaSwitch, scEnableTickTokHistoryMonitoringSwitch,
          scSocialMediaCommunicationsActivate, binding_socialMediaCommunicationToolbar,
          tvEnableKeywordMonitoringDescription, tvEnableKeywordMonitoringLabel,
          tvEnableSmartThreadDetectionOnSocialMediaDescription,
          tvEnableSmartThreadDetectionOnSocialMediaLabel,
          tvEnableTickTokHistoryMonitoringDescription, tvEnableTickTokHistoryMonitoringLabel,
          tvSelectedAppsLabel, tvSocialDisclaimer, tvSocialMediaCommunicationsActivationTitle,
          tvSocialMediaCommunicationsDetailsLabel);
    }
    // getResourceName gives the full package:type/entry name, so for the earlier example the
    // message ends with the entry clEnableKeywordMonitoring. An id unknown to the resources would
    // make this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
