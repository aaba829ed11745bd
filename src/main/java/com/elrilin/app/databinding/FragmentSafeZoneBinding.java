/*
 * Holds typed references to the many views of the fragment_safe_zone layout: a map and centre
 * marker, image views, a radius seek bar with range labels, a kilometre/mile radio group, and
 * three included layouts for an edit box, a progress view and a toolbar. inflate builds the tree
 * from that layout and hands its root to bind, which looks up each required child in a fixed order
 * and, once all are found, builds a single immutable holder. The root ConstraintLayout is stored
 * twice, as rootView and mainContent, and getRoot returns it. Binding stops at the first absent id
 * and throws a NullPointerException naming it.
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
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSafeZoneBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A text view used as the save control, not a Button subclass.
   */
  public final ArabicTextView btnSave;

  public final IncludeEditBoxSafezoneBinding editBox;

  public final ImageView imgSearch;

  public final MaterialCardView layoutCardImage;

  public final ConstraintLayout layoutImageMarker;

  public final RelativeLayout layoutZone;

  public final LinearLayout llSafeZoneBottomContainer;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same instance as
   * rootView.
   */
  public final ConstraintLayout mainContent;

  /**
   * The binding only stores this reference and forwards no lifecycle calls to the map view.
   */
  public final MapView mapView;

  public final ImageView markerCenter;

  public final ImageView profileImageKidFemale;

  public final ImageView profileImageKidMale;

  /**
   * Wrapper over the included progress_view layout, not the raw included view.
   */
  public final CustomProgressViewBinding progressView;

  public final RadioButton radioKiloMeters;

  public final RadioButton radioMiles;

  public final RadioGroup rgKmMiles;

  public final ScrollView scrollView;

  public final SeekBar seekBarLocationRange;

  /**
   * Nested binding built from the view with id toolbarSafeZone.
   */
  public final ToolbarHeaderBinding toolbarSafeZone;

  public final ArabicTextView tvNewRadiusTxt;

  public final ArabicTextView tvRadiusRange1;

  public final ArabicTextView tvRadiusRange2;

  public final ArabicTextView tvRadiusRange3;

  public final ArabicTextView tvSafeZoneName;

  public final ArabicTextView txtRange;

  /**
   * Takes views in field order; bind passes the root as both the first argument and the
   * mainContent argument, so both fields hold one object.
   */
  public FragmentSafeZoneBinding(ConstraintLayout rootView,
      ArabicTextView btnSave, IncludeEditBoxSafezoneBinding editBox,
      ImageView imgSearch, MaterialCardView layoutCardImage,
      ConstraintLayout layoutImageMarker, RelativeLayout layoutZone,
      LinearLayout llSafeZoneBottomContainer, ConstraintLayout mainContent,
      MapView mapView, ImageView markerCenter,
      ImageView profileImageKidFemale, ImageView profileImageKidMale,
      CustomProgressViewBinding progressView, RadioButton radioKiloMeters,
      RadioButton radioMiles, RadioGroup rgKmMiles,
      ScrollView scrollView, SeekBar seekBarLocationRange,
      ToolbarHeaderBinding toolbarSafeZone, ArabicTextView tvNewRadiusTxt,
      ArabicTextView tvRadiusRange1, ArabicTextView tvRadiusRange2,
      ArabicTextView tvRadiusRange3, ArabicTextView tvSafeZoneName,
      ArabicTextView txtRange) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editBox = editBox;
    this.imgSearch = imgSearch;
    this.layoutCardImage = layoutCardImage;
    this.layoutImageMarker = layoutImageMarker;
    this.layoutZone = layoutZone;
    this.llSafeZoneBottomContainer = llSafeZoneBottomContainer;
    this.mainContent = mainContent;
    this.mapView = mapView;
    this.markerCenter = markerCenter;
    this.profileImageKidFemale = profileImageKidFemale;
    this.profileImageKidMale = profileImageKidMale;
    this.progressView = progressView;
    this.radioKiloMeters = radioKiloMeters;
    this.radioMiles = radioMiles;
    this.rgKmMiles = rgKmMiles;
    this.scrollView = scrollView;
    this.seekBarLocationRange = seekBarLocationRange;
    this.toolbarSafeZone = toolbarSafeZone;
    this.tvNewRadiusTxt = tvNewRadiusTxt;
    this.tvRadiusRange1 = tvRadiusRange1;
    this.tvRadiusRange2 = tvRadiusRange2;
    this.tvRadiusRange3 = tvRadiusRange3;
    this.tvSafeZoneName = tvSafeZoneName;
    this.txtRange = txtRange;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSafeZoneBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is never attached to anything.
    return inflate(inflater, null, false);
  }

  public static FragmentSafeZoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens by hand below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_safe_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from fragment_safe_zone; it only reads the tree and never adds views
   * to it.
   */
  public static FragmentSafeZoneBinding bind(View rootView) {
    int id;
    // Labelled block: each step sets id and then searches, and a null result breaks out with id
    // still naming that view. Of the 24 child lookups, only the first absent one in the order
    // below is ever reported.
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editBox;
      View editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }
      // The included edit box is wrapped in its own binding type before moving on, so a later
      // missing id discards this binding along with the exception.
      IncludeEditBoxSafezoneBinding binding_editBox = IncludeEditBoxSafezoneBinding.bind(editBox);

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutCardImage;
      MaterialCardView layoutCardImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardImage == null) {
        break missingId;
      }

      id = R.id.layoutImageMarker;
      ConstraintLayout layoutImageMarker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMarker == null) {
        break missingId;
      }

      id = R.id.layoutZone;
      RelativeLayout layoutZone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutZone == null) {
        break missingId;
      }

      id = R.id.llSafeZoneBottomContainer;
      LinearLayout llSafeZoneBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSafeZoneBottomContainer == null) {
        break missingId;
      }

      // The root itself is cast with no lookup; a root of another type throws ClassCastException
      // here, before the remaining ids are checked.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      // Layout id map_view maps to the field mapView, just as marker_center maps to markerCenter
      // below.
      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.marker_center;
      ImageView markerCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (markerCenter == null) {
        break missingId;
      }

      id = R.id.profileImageKidFemale;
      ImageView profileImageKidFemale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageKidFemale == null) {
        break missingId;
      }

      id = R.id.profileImageKidMale;
      ImageView profileImageKidMale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageKidMale == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.radioKiloMeters;
      RadioButton radioKiloMeters = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioKiloMeters == null) {
        break missingId;
      }

      id = R.id.radioMiles;
      RadioButton radioMiles = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioMiles == null) {
        break missingId;
      }

      // The two radio buttons and their group are found separately; this class does not check that
      // the buttons sit inside rgKmMiles.
      id = R.id.rgKmMiles;
      RadioGroup rgKmMiles = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgKmMiles == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBarLocationRange;
      SeekBar seekBarLocationRange = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarLocationRange == null) {
        break missingId;
      }

      id = R.id.toolbarSafeZone;
      View toolbarSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSafeZone == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbarSafeZone = ToolbarHeaderBinding.bind(toolbarSafeZone);

      id = R.id.tvNewRadiusTxt;
      ArabicTextView tvNewRadiusTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewRadiusTxt == null) {
        break missingId;
      }

      // The three range labels are found one by one in numeric order, so a missing tvRadiusRange2
      // is reported even when tvRadiusRange3 is also absent.
      id = R.id.tvRadiusRange1;
      ArabicTextView tvRadiusRange1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusRange1 == null) {
        break missingId;
      }

      id = R.id.tvRadiusRange2;
      ArabicTextView tvRadiusRange2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusRange2 == null) {
        break missingId;
      }

      id = R.id.tvRadiusRange3;
      ArabicTextView tvRadiusRange3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusRange3 == null) {
        break missingId;
      }

      id = R.id.tvSafeZoneName;
      ArabicTextView tvSafeZoneName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSafeZoneName == null) {
        break missingId;
      }

      id = R.id.txtRange;
      ArabicTextView txtRange = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the result is non-null.
      return new FragmentSafeZoneBinding(mainContent, btnSave, binding_editBox,
          imgSearch, layoutCardImage, layoutImageMarker, layoutZone, llSafeZoneBottomContainer,
          mainContent, mapView, markerCenter, profileImageKidFemale, profileImageKidMale,
          binding_progressView, radioKiloMeters, radioMiles, rgKmMiles, scrollView,
          seekBarLocationRange, binding_toolbarSafeZone, tvNewRadiusTxt, tvRadiusRange1,
          tvRadiusRange2, tvRadiusRange3, tvSafeZoneName, txtRange);
    }
    // Example: if only seekBarLocationRange is missing, the 16 lookups before it succeed, id holds
    // R.id.seekBarLocationRange, and getResourceName turns it into a name of the form
    // package:id/seekBarLocationRange for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
