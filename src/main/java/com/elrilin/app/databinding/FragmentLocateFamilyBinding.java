/*
 * Gives the locate-family screen typed access to nineteen named children of its layout: buttons,
 * cards, images, a map, a scroll container, text fields and two included layouts. inflate builds
 * the tree from the layout resource and passes it to bind. bind finds each child by ID in a fixed
 * order, wraps the toolbar and progress children in their own binding types, and constructs the
 * holder. Every field is set once in the constructor and stays final, so one holder describes
 * exactly one inflated tree. The first missing child aborts binding with a NullPointerException
 * naming its resource.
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

public final class FragmentLocateFamilyBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the inflated tree, which getRoot returns as the view to attach or
   * display.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLocateNow;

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

  /**
   * Not a view but the binding object of the included toolbar layout. It is built from the child
   * found under R.id.layoutToolbar, and that layout's own views are reached through it.
   */
  @NonNull
  public final ToolbarHeaderImageBinding layoutToolbar;

  /**
   * Found under R.id.map_view, whose name differs from the field's. A Maps SDK MapView shows
   * nothing until its owner forwards lifecycle calls to it, and this holder makes no such calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView profileImageKidFemale;

  @NonNull
  public final ImageView profileImageKidMale;

  /**
   * Binding of the included progress layout, looked up under R.id.progress_view.
   */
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

  /**
   * Plain View with no narrower type, so bind stores it without a cast.
   */
  @NonNull
  public final View viewBlank;

  public FragmentLocateFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnLocateNow,
      @NonNull MaterialCardView cardViewDetail, @NonNull CircleImageView imgKid,
      @NonNull MaterialCardView layoutCardImage, @NonNull ConstraintLayout layoutDetails,
      @NonNull ConstraintLayout layoutImageMarker, @NonNull ToolbarHeaderImageBinding layoutToolbar,
      @NonNull MapView mapView, @NonNull ImageView profileImageKidFemale,
      @NonNull ImageView profileImageKidMale, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollViewMain, @NonNull ArabicTextView txtAddress,
      @NonNull ArabicTextView txtDeviceName, @NonNull ArabicTextView txtName,
      @NonNull ArabicTextView txtSafeZone, @NonNull ArabicTextView txtTime,
      @NonNull View viewBlank) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLocateNow = btnLocateNow;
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
  public static FragmentLocateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent still supplies layout parameters, and an
    // explicit addView follows only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locate_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocateFamilyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Each cast assumes the layout declares that view type or a subclass of it; a different type
      // throws ClassCastException instead of reporting a missing ID.
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLocateNow;
      AppCompatButton btnLocateNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocateNow == null) {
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
      // Included layouts are fetched as plain View and checked for null. Only then are they handed
      // to the included layout's binding class, whose object is what the holder keeps.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderImageBinding binding_layoutToolbar = ToolbarHeaderImageBinding.bind(layoutToolbar);

      // The lookup uses map_view while the field is mapView, so renaming the ID in the layout
      // breaks this lookup even if the field name is kept.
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
      // Same ID name as the progress child in the other screens' bindings, each resolved within
      // its own tree.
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

      // The root is cast to ConstraintLayout. Arguments follow constructor order exactly, with the
      // two binding objects filling the toolbar and progress slots rather than their raw views.
      return new FragmentLocateFamilyBinding((ConstraintLayout) rootView, btnCancel, btnLocateNow,
          cardViewDetail, imgKid, layoutCardImage, layoutDetails, layoutImageMarker,
          binding_layoutToolbar, mapView, profileImageKidFemale, profileImageKidMale,
          binding_progressView, scrollViewMain, txtAddress, txtDeviceName, txtName, txtSafeZone,
          txtTime, viewBlank);
    }
    // getResourceName turns the failing int ID into its full resource name. For example, a tree
    // lacking txtTime reports that ID's name; an ID unknown to the resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
