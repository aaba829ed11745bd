/*
 * Holds typed references to the views of the activity_pick_me_up layout, so callers reach each
 * view without their own lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and builds the object in one constructor call only when all are present. The toolbar and
 * the progress view are kept as nested ToolbarHeaderBinding and CustomProgressViewBinding objects,
 * so their inner views are reached through those. Every field is final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityPickMeUpBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnCheckIn;

  public final MaterialCardView cardChildDetails;

  public final ImageView imgKid;

  public final ImageView imgStatus;

  public final MaterialCardView layoutCardImage;

  public final ConstraintLayout layoutChild;

  public final ConstraintLayout layoutDriveBtn;

  public final ConstraintLayout layoutImageMarker;

  public final ConstraintLayout layoutStatus;

  /**
   * Nested binding for the toolbar; its inner views are reached through this object, not through
   * fields here.
   */
  public final ToolbarHeaderBinding layoutToolbar;

  public final LinearLayout lnKidDetails;

  /**
   * Found under the id map_view, not mapView, so the layout id and not this field name decides
   * what is bound.
   */
  public final MapView mapView;

  public final ImageView profileImageKidFemale;

  public final ImageView profileImageKidMale;

  /**
   * Nested binding found under the id progress_view.
   */
  public final CustomProgressViewBinding progressView;

  public final ArabicTextView txtAddress;

  public final ArabicTextView txtAlert;

  public final ArabicTextView txtDistance;

  public final ArabicTextView txtInform;

  public final ArabicTextView txtStatus;

  public final ArabicTextView txtTime;

  public final ArabicTextView txtTitle;

  public final ArabicTextView txtYourCurrentAddress;

  /**
   * Stores the references as given, with no null or type checks; bind is the path that checks
   * presence, so nulls passed here fail only later, where a field is used.
   */
  public ActivityPickMeUpBinding(ConstraintLayout rootView,
      AppCompatButton btnCheckIn, MaterialCardView cardChildDetails,
      ImageView imgKid, ImageView imgStatus,
      MaterialCardView layoutCardImage, ConstraintLayout layoutChild,
      ConstraintLayout layoutDriveBtn, ConstraintLayout layoutImageMarker,
      ConstraintLayout layoutStatus, ToolbarHeaderBinding layoutToolbar,
      LinearLayout lnKidDetails, MapView mapView,
      ImageView profileImageKidFemale, ImageView profileImageKidMale,
      CustomProgressViewBinding progressView, ArabicTextView txtAddress,
      ArabicTextView txtAlert, ArabicTextView txtDistance,
      ArabicTextView txtInform, ArabicTextView txtStatus,
      ArabicTextView txtTime, ArabicTextView txtTitle,
      ArabicTextView txtYourCurrentAddress) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.cardChildDetails = cardChildDetails;
    this.imgKid = imgKid;
    this.imgStatus = imgStatus;
    this.layoutCardImage = layoutCardImage;
    this.layoutChild = layoutChild;
    this.layoutDriveBtn = layoutDriveBtn;
    this.layoutImageMarker = layoutImageMarker;
    this.layoutStatus = layoutStatus;
    this.layoutToolbar = layoutToolbar;
    this.lnKidDetails = lnKidDetails;
    this.mapView = mapView;
    this.profileImageKidFemale = profileImageKidFemale;
    this.profileImageKidMale = profileImageKidMale;
    this.progressView = progressView;
    this.txtAddress = txtAddress;
    this.txtAlert = txtAlert;
    this.txtDistance = txtDistance;
    this.txtInform = txtInform;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtYourCurrentAddress = txtYourCurrentAddress;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must attach getRoot() itself.
   */
  public static ActivityPickMeUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it; with false it may be null.
   */
  public static ActivityPickMeUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true the inflater would return parent itself rather than
    // the layout's root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_pick_me_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one missing, so only that id is
   * reported even when several are absent. Each lookup also casts to the expected class, so a view
   * that is present under the id but has another type fails with ClassCastException instead of the
   * missing-view error.
   */
  public static ActivityPickMeUpBinding bind(View rootView) {
    // Any missing view jumps out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.btnCheckIn;
      AppCompatButton btnCheckIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.cardChildDetails;
      MaterialCardView cardChildDetails = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardChildDetails == null) {
        break missingId;
      }

      id = R.id.imgKid;
      ImageView imgKid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKid == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layoutCardImage;
      MaterialCardView layoutCardImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardImage == null) {
        break missingId;
      }

      id = R.id.layoutChild;
      ConstraintLayout layoutChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layoutDriveBtn;
      ConstraintLayout layoutDriveBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveBtn == null) {
        break missingId;
      }

      id = R.id.layoutImageMarker;
      ConstraintLayout layoutImageMarker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMarker == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      ConstraintLayout layoutStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Kept as a plain View because only its nested binding is stored; the null check runs before
      // the nested bind, so a missing toolbar is reported under the layoutToolbar id.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Anything ToolbarHeaderBinding.bind throws for the toolbar's inner views passes straight
      // out of this method, since nothing here catches it.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.lnKidDetails;
      LinearLayout lnKidDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnKidDetails == null) {
        break missingId;
      }

      // The layout id is map_view, although the field and local are named mapView.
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

      // Same pattern as the toolbar, under the id progress_view; a missing progress view is
      // reported before its nested binding is built.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.txtAddress;
      ArabicTextView txtAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      ArabicTextView txtAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      ArabicTextView txtDistance = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtInform;
      ArabicTextView txtInform = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInform == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ArabicTextView txtStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ArabicTextView txtTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYourCurrentAddress;
      ArabicTextView txtYourCurrentAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYourCurrentAddress == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found their view. The root is cast to ConstraintLayout
      // only here, so a root of another type passes every child check and then fails with
      // ClassCastException.
      return new ActivityPickMeUpBinding((ConstraintLayout) rootView, btnCheckIn, cardChildDetails,
          imgKid, imgStatus, layoutCardImage, layoutChild, layoutDriveBtn, layoutImageMarker,
          layoutStatus, binding_layoutToolbar, lnKidDetails, mapView, profileImageKidFemale,
          profileImageKidMale, binding_progressView, txtAddress, txtAlert, txtDistance, txtInform,
          txtStatus, txtTime, txtTitle, txtYourCurrentAddress);
    }
    // Turns the numeric id left by the break into a resource name for the message. For example, if
    // txtAlert is absent, id is still R.id.txtAlert, and the message ends with a name of the form
    // package:id/txtAlert.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so a caller that wants
    // to handle a missing layout view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
