/*
 * Gives typed access to the activity_direction layout, which combines a Google Maps MapView,
 * cards, image and text views, and two included layouts: the toolbar and progress_view. Callers
 * inflate the layout or bind an existing root. bind resolves eighteen children in a fixed order
 * and builds ToolbarHeaderImageBinding and CustomProgressViewBinding from their include roots. It
 * then passes all of them to the constructor along with the root cast to ConstraintLayout. The
 * first child not found stops binding with a NullPointerException naming its resource.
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

public final class ActivityDirectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnIAmHere;

  @NonNull
  public final MaterialCardView cardViewDetail;

  /**
   * CircleImageView from the de.hdodenhof library; the cast in bind fails with ClassCastException
   * if the imgKid view is of another class.
   */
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
   * Found under the ID map_view; the binding only stores it, so starting the map and passing
   * lifecycle calls to it is left to the code that holds this binding.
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

  /**
   * Typed as plain View with no cast in bind, so any view class carrying the viewBlank ID
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBlank;

  public ActivityDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnIAmHere, @NonNull MaterialCardView cardViewDetail,
      @NonNull CircleImageView imgKid, @NonNull MaterialCardView layoutCardImage,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout layoutImageMarker,
      @NonNull ToolbarHeaderImageBinding layoutToolbar, @NonNull MapView mapView,
      @NonNull ImageView profileImageKidFemale, @NonNull ImageView profileImageKidMale,
      @NonNull CustomProgressViewBinding progressView, @NonNull ScrollView scrollViewMain,
      @NonNull ArabicTextView txtAddress, @NonNull ArabicTextView txtDeviceName,
      @NonNull ArabicTextView txtName, @NonNull ArabicTextView txtSafeZone,
      @NonNull ArabicTextView txtTime, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.btnIAmHere = btnIAmHere;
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
    // Same root object bind received, returned as ConstraintLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the layout root rather than parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.activity_direction, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so a failed lookup leaves the root already inside parent;
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order below. For example, with txtAddress and viewBlank both absent, the
    // break at txtAddress leaves id as R.id.txtAddress, and that name is reported.
    missingId: {
      id = R.id.btnIAmHere;
      AppCompatButton btnIAmHere = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnIAmHere == null) {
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
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found toolbar root is wrapped by ToolbarHeaderImageBinding.bind only after it passes
      // the null check.
      ToolbarHeaderImageBinding binding_layoutToolbar = ToolbarHeaderImageBinding.bind(layoutToolbar);

      // The ID is map_view, while the local and field are named mapView.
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
      // Created only after the progress_view root was found, so CustomProgressViewBinding.bind is
      // never handed null from here.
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

      // Reached only with all eighteen children found; the root cast to ConstraintLayout is the
      // final check and throws ClassCastException on any other root type.
      return new ActivityDirectionBinding((ConstraintLayout) rootView, btnIAmHere, cardViewDetail,
          imgKid, layoutCardImage, layoutDetails, layoutImageMarker, binding_layoutToolbar, mapView,
          profileImageKidFemale, profileImageKidMale, binding_progressView, scrollViewMain,
          txtAddress, txtDeviceName, txtName, txtSafeZone, txtTime, viewBlank);
    }
    // The message uses the resource name of the last ID tried, which is the one that broke out of
    // the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
