/*
 * Gives typed access to the views of the fragment_gallery_monitoring layout, whose root is a
 * RelativeLayout rather than a ConstraintLayout. inflate builds the tree and passes the root to
 * bind. bind resolves each required child by id in a fixed order and wraps the toolbar and
 * progress_view includes in nested binding objects. The results go into final fields through the
 * constructor. The first missing child stops bind with an exception naming that view's resource.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentGalleryMonitoringBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and bind casts the inflated root to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final ConstraintLayout galleryMonitoringSwitchParent;

  /**
   * This is a nested binding for the included toolbar found under galleryMonitoringToolbar; its
   * children are reached through that object.
   */
  @NonNull
  public final ToolbarHeaderBinding galleryMonitoringToolbar;

  /**
   * This is a nested binding for the include whose id is progress_view.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final SwitchCompat scAllowGalleryMonitoringSwitch;

  @NonNull
  public final ArabicTextView tvAllowGalleryMonitoringDescriptionLabel;

  @NonNull
  public final ArabicTextView tvAllowGalleryMonitoringLabel;

  public FragmentGalleryMonitoringBinding(@NonNull RelativeLayout rootView,
      @NonNull ArabicTextView btnSave,
      @NonNull ConstraintLayout galleryMonitoringSwitchParent,
      @NonNull ToolbarHeaderBinding galleryMonitoringToolbar,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull SwitchCompat scAllowGalleryMonitoringSwitch,
      @NonNull ArabicTextView tvAllowGalleryMonitoringDescriptionLabel,
      @NonNull ArabicTextView tvAllowGalleryMonitoringLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.galleryMonitoringSwitchParent = galleryMonitoringSwitchParent;
    this.galleryMonitoringToolbar = galleryMonitoringToolbar;
    this.progressView = progressView;
    this.scAllowGalleryMonitoringSwitch = scAllowGalleryMonitoringSwitch;
    this.tvAllowGalleryMonitoringDescriptionLabel = tvAllowGalleryMonitoringDescriptionLabel;
    this.tvAllowGalleryMonitoringLabel = tvAllowGalleryMonitoringLabel;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers need no cast when they use the root as a
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns the layout root. A separate addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryMonitoringBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // This labeled block breaks out on the first null lookup, leaving id set to that view's id.
    // For example, if btnSave and galleryMonitoringSwitchParent are found but
    // galleryMonitoringToolbar is not, the error path receives R.id.galleryMonitoringToolbar.
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.galleryMonitoringSwitchParent;
      ConstraintLayout galleryMonitoringSwitchParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryMonitoringSwitchParent == null) {
        break missingId;
      }

      id = R.id.galleryMonitoringToolbar;
      // The include is fetched as a plain View and null-checked before ToolbarHeaderBinding.bind
      // wraps it.
      View galleryMonitoringToolbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryMonitoringToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_galleryMonitoringToolbar = ToolbarHeaderBinding
          .bind(galleryMonitoringToolbar);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scAllowGalleryMonitoringSwitch;
      // This is the AndroidX SwitchCompat. A view of another class under this id throws
      // ClassCastException here.
      SwitchCompat scAllowGalleryMonitoringSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (scAllowGalleryMonitoringSwitch == null) {
        break missingId;
      }

      id = R.id.tvAllowGalleryMonitoringDescriptionLabel;
      ArabicTextView tvAllowGalleryMonitoringDescriptionLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowGalleryMonitoringDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvAllowGalleryMonitoringLabel;
      ArabicTextView tvAllowGalleryMonitoringLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowGalleryMonitoringLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException after
      // all child lookups have passed.
      return new FragmentGalleryMonitoringBinding((RelativeLayout) rootView, btnSave,
          galleryMonitoringSwitchParent, binding_galleryMonitoringToolbar, binding_progressView,
          scAllowGalleryMonitoringSwitch, tvAllowGalleryMonitoringDescriptionLabel,
          tvAllowGalleryMonitoringLabel);
    }
    // The failing id is turned into its full resource name so the message identifies which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
