/*
 * Holds typed references for the location settings screen: a switch, a recycler list, several text
 * views and three included layouts, each kept as its own binding object. Inflating goes through
 * bind, which looks children up by ID in a fixed order and wraps each include before moving on.
 * All fields are final and set only by the constructor. A missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentLocationSettingsBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Named btn but typed ArabicTextView; the cast in bind holds only while the layout declares that
   * type or a subclass.
   */
  @NonNull
  public final ArabicTextView btn;

  /**
   * Binding of an included placeholder layout, found as a plain view and then wrapped.
   */
  @NonNull
  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  @NonNull
  public final SwitchCompat locationSettingSwitch;

  /**
   * Binding of the included toolbar layout, distinct from the raw view found under its ID.
   */
  @NonNull
  public final ToolbarHeaderBinding locationSettingsToolbar;

  /**
   * Binding of the included progress layout, looked up under R.id.progress_view rather than a
   * camel-case ID.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvLocationSettings;

  @NonNull
  public final ArabicTextView tvCreatedZones;

  @NonNull
  public final ArabicTextView tvCreatedZonesDesc;

  @NonNull
  public final ArabicTextView tvEnableLocation;

  public FragmentLocationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ArabicTextView btn,
      @NonNull IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      @NonNull SwitchCompat locationSettingSwitch,
      @NonNull ToolbarHeaderBinding locationSettingsToolbar,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView rvLocationSettings,
      @NonNull ArabicTextView tvCreatedZones, @NonNull ArabicTextView tvCreatedZonesDesc,
      @NonNull ArabicTextView tvEnableLocation) {
    this.rootView = rootView;
    this.btn = btn;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.locationSettingSwitch = locationSettingSwitch;
    this.locationSettingsToolbar = locationSettingsToolbar;
    this.progressView = progressView;
    this.rvLocationSettings = rvLocationSettings;
    this.tvCreatedZones = tvCreatedZones;
    this.tvCreatedZonesDesc = tvCreatedZonesDesc;
    this.tvEnableLocation = tvEnableLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if several children are absent only the earliest in this
      // order is reported.
      id = R.id.btn;
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.familyPlaceholderShimmer;
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      // The placeholder is wrapped right after its null check, before the next lookup, so the wrap
      // runs only for a present child.
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.locationSettingSwitch;
      SwitchCompat locationSettingSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (locationSettingSwitch == null) {
        break missingId;
      }

      id = R.id.locationSettingsToolbar;
      View locationSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingsToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_locationSettingsToolbar = ToolbarHeaderBinding.bind(locationSettingsToolbar);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvLocationSettings;
      RecyclerView rvLocationSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLocationSettings == null) {
        break missingId;
      }

      id = R.id.tvCreatedZones;
      ArabicTextView tvCreatedZones = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedZones == null) {
        break missingId;
      }

      id = R.id.tvCreatedZonesDesc;
      ArabicTextView tvCreatedZonesDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedZonesDesc == null) {
        break missingId;
      }

      id = R.id.tvEnableLocation;
      ArabicTextView tvEnableLocation = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLocation == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type. The three
      // binding objects take the include slots in constructor order.
      return new FragmentLocationSettingsBinding((RelativeLayout) rootView, btn,
          binding_familyPlaceholderShimmer, locationSettingSwitch, binding_locationSettingsToolbar,
          binding_progressView, rvLocationSettings, tvCreatedZones, tvCreatedZonesDesc,
          tvEnableLocation);
    }
    // id still holds the failed lookup's ID, so the message names that view's resource. For
    // example, a tree lacking tvEnableLocation reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
