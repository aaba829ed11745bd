/*
 * Holds typed references to the views of the fragment_child_location layout, so callers reach them
 * as fields instead of looking them up. An inflate method builds the view tree from that layout
 * and passes its root to bind. bind finds each required view by id beneath that root and wraps the
 * two included layouts, toolbar and progress view, in their own bindings. It then hands everything
 * to the constructor, and every field is final and set once there. If a required view is absent,
 * bind throws an exception naming the first missing id instead of returning a binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * layoutToolbar and progressView hold nested bindings over included layouts rather than plain
 * views, so their inner views are reached through those objects and not through fields here.
 */
public final class FragmentChildLocationBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout; getRoot returns it, and every
   * other field was found by searching beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDriveChild;

  @NonNull
  public final AppCompatButton btnLocateNow;

  @NonNull
  public final AppCompatButton btnMessageChild;

  @NonNull
  public final MaterialCardView cardViewDetail;

  @NonNull
  public final CircleImageView imgKid;

  @NonNull
  public final MaterialCardView layoutCardImage;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutImageMarker;

  @NonNull
  public final ToolbarHeaderImageBinding layoutToolbar;

  /**
   * Looked up by the id map_view; field names turn underscored ids into camel case, so
   * progress_view likewise becomes progressView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView profileImageKidFemale;

  @NonNull
  public final ImageView profileImageKidMale;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollViewMain;

  @NonNull
  public final ArabicTextView txtAddress;

  @NonNull
  public final ArabicTextView txtDeviceName;

  @NonNull
  public final ArabicTextView txtName;

  @NonNull
  public final ArabicTextView txtSafeZone;

  @NonNull
  public final ArabicTextView txtTime;

  @NonNull
  public final View viewBlank;

  public FragmentChildLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDriveChild, @NonNull AppCompatButton btnLocateNow,
      @NonNull AppCompatButton btnMessageChild, @NonNull MaterialCardView cardViewDetail,
      @NonNull CircleImageView imgKid, @NonNull MaterialCardView layoutCardImage,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout layoutImageMarker,
      @NonNull ToolbarHeaderImageBinding layoutToolbar, @NonNull MapView mapView,
      @NonNull ImageView profileImageKidFemale, @NonNull ImageView profileImageKidMale,
      @NonNull CustomProgressViewBinding progressView, @NonNull ScrollView scrollViewMain,
      @NonNull ArabicTextView txtAddress, @NonNull ArabicTextView txtDeviceName,
      @NonNull ArabicTextView txtName, @NonNull ArabicTextView txtSafeZone,
      @NonNull ArabicTextView txtTime, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.btnDriveChild = btnDriveChild;
    this.btnLocateNow = btnLocateNow;
    this.btnMessageChild = btnMessageChild;
    this.cardViewDetail = cardViewDetail;
    this.imgKid = imgKid;
    this.layoutCardImage = layoutCardImage;
    this.layoutDetails = layoutDetails;
    this.layoutImageMarker = layoutImageMarker;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.profileImageKidFemale = profileImageKidFemale;
    this.profileImageKidMale = profileImageKidMale;
    this.progressView = progressView;
    this.scrollViewMain = scrollViewMain;
    this.txtAddress = txtAddress;
    this.txtDeviceName = txtDeviceName;
    this.txtName = txtName;
    this.txtSafeZone = txtSafeZone;
    this.txtTime = txtTime;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while keeping its attach flag false lets the root get layout
    // parameters suited to parent. It still returns this layout's own root; with true it would
    // return parent, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_child_location, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the returned object covers the same views either
    // way.
    return bind(root);
  }

  /**
   * Resolves each required id in field-name order and casts every hit to its field's type. A view
   * of some other class fails that cast with ClassCastException, not with the missing-view error
   * below.
   */
  @NonNull
  public static FragmentChildLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks out of this labelled block with id still set to that lookup. So when
    // several views are absent, only the first in this order is reported; for example btnLocateNow
    // is named ahead of txtTime.
    missingId: {
      id = R.id.btnDriveChild;
      AppCompatButton btnDriveChild = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDriveChild == null) {
        break missingId;
      }

      id = R.id.btnLocateNow;
      AppCompatButton btnLocateNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocateNow == null) {
        break missingId;
      }

      id = R.id.btnMessageChild;
      AppCompatButton btnMessageChild = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMessageChild == null) {
        break missingId;
      }

      id = R.id.cardViewDetail;
      MaterialCardView cardViewDetail = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetail == null) {
        break missingId;
      }

      id = R.id.imgKid;
      CircleImageView imgKid = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKid == null) {
        break missingId;
      }

      id = R.id.layoutCardImage;
      MaterialCardView layoutCardImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardImage == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutImageMarker;
      ConstraintLayout layoutImageMarker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMarker == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The include's root is fetched as a plain View because only the nested binding built from
      // it by ToolbarHeaderImageBinding.bind is stored.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderImageBinding binding_layoutToolbar = ToolbarHeaderImageBinding.bind(layoutToolbar);

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.scrollViewMain;
      ScrollView scrollViewMain = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      ArabicTextView txtAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      ArabicTextView txtDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtName;
      ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSafeZone;
      ArabicTextView txtSafeZone = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSafeZone == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentChildLocationBinding((ConstraintLayout) rootView, btnDriveChild,
          btnLocateNow, btnMessageChild, cardViewDetail, imgKid, layoutCardImage, layoutDetails,
          layoutImageMarker, binding_layoutToolbar, mapView, profileImageKidFemale,
          profileImageKidMale, binding_progressView, scrollViewMain, txtAddress, txtDeviceName,
          txtName, txtSafeZone, txtTime, viewBlank);
    }
    // getResourceName gives "package:type/entry", so the message reads, for example, "Missing
    // required view with ID: com.elrilin.app:id/txtTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, because the block otherwise ends in a return, so id holds
    // the lookup that found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
