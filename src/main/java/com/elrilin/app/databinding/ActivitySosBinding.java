/*
 * Holds typed references to views of the activity_sos layout, such as its buttons, map, child
 * details card and text fields, so callers can reach them without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind, and
 * both paths end in bind. bind resolves each required id under the root in a fixed order and wraps
 * the progress and toolbar includes in their own binding types. It builds the object only when
 * every id is found. Otherwise the first missing id aborts the call with a NullPointerException.
 * The fields are final and the class adds no behaviour, so text, visibility and listeners live on
 * the views themselves.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every reference is fixed at construction, so inflating the layout again needs a new binding.
 */
public final class ActivitySosBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDrive;

  @NonNull
  public final AppCompatButton btnIAmHere;

  @NonNull
  public final MaterialCardView cardChildDetails;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final CircleImageView imgKid;

  @NonNull
  public final ImageView imgSos;

  @NonNull
  public final MaterialCardView layoutCardImage;

  @NonNull
  public final ConstraintLayout layoutChild;

  @NonNull
  public final ConstraintLayout layoutDriveBtn;

  @NonNull
  public final ConstraintLayout layoutImageMarker;

  @NonNull
  public final LinearLayout lnKidDetails;

  /**
   * Filled from the id map_view, not mapView. A Google Maps MapView expects its host to forward
   * lifecycle calls such as onCreate and onResume, and this class forwards none.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView profileImageKidFemale;

  @NonNull
  public final ImageView profileImageKidMale;

  /**
   * Holds the nested CustomProgressViewBinding built from the view with id progress_view, not that
   * view itself.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollViewChild;

  /**
   * Holds the nested ToolbarHeaderBinding built from the view with id toolbarSafeZone, not the raw
   * view.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbarSafeZone;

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

  public ActivitySosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDrive,
      @NonNull AppCompatButton btnIAmHere, @NonNull MaterialCardView cardChildDetails,
      @NonNull ImageView imgCurrentLocation, @NonNull CircleImageView imgKid,
      @NonNull ImageView imgSos, @NonNull MaterialCardView layoutCardImage,
      @NonNull ConstraintLayout layoutChild, @NonNull ConstraintLayout layoutDriveBtn,
      @NonNull ConstraintLayout layoutImageMarker, @NonNull LinearLayout lnKidDetails,
      @NonNull MapView mapView, @NonNull ImageView profileImageKidFemale,
      @NonNull ImageView profileImageKidMale, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollViewChild, @NonNull ToolbarHeaderBinding toolbarSafeZone,
      @NonNull ArabicTextView txtAddress, @NonNull ArabicTextView txtDeviceName,
      @NonNull ArabicTextView txtName, @NonNull ArabicTextView txtSafeZone,
      @NonNull ArabicTextView txtTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDrive = btnDrive;
    this.btnIAmHere = btnIAmHere;
    this.cardChildDetails = cardChildDetails;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgKid = imgKid;
    this.imgSos = imgSos;
    this.layoutCardImage = layoutCardImage;
    this.layoutChild = layoutChild;
    this.layoutDriveBtn = layoutDriveBtn;
    this.layoutImageMarker = layoutImageMarker;
    this.lnKidDetails = lnKidDetails;
    this.mapView = mapView;
    this.profileImageKidFemale = profileImageKidFemale;
    this.profileImageKidMale = profileImageKidMale;
    this.progressView = progressView;
    this.scrollViewChild = scrollViewChild;
    this.toolbarSafeZone = toolbarSafeZone;
    this.txtAddress = txtAddress;
    this.txtDeviceName = txtDeviceName;
    this.txtName = txtName;
    this.txtSafeZone = txtSafeZone;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from XML have nothing to resolve against and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and bind receives the layout's own root rather than the parent that inflate returns
    // when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_sos, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one shared error path. A successful run returns
    // from inside it, so control leaves the block only through a break.
    missingId: {
      // Lookup order decides which id is reported. If btnDrive and txtTime are both absent, the
      // break at btnDrive fires first and txtTime is never checked.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDrive;
      AppCompatButton btnDrive = ViewBindings.findChildViewById(rootView, id);
      if (btnDrive == null) {
        break missingId;
      }

      id = R.id.btnIAmHere;
      AppCompatButton btnIAmHere = ViewBindings.findChildViewById(rootView, id);
      if (btnIAmHere == null) {
        break missingId;
      }

      id = R.id.cardChildDetails;
      MaterialCardView cardChildDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardChildDetails == null) {
        break missingId;
      }

      id = R.id.imgCurrentLocation;
      ImageView imgCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.imgKid;
      CircleImageView imgKid = ViewBindings.findChildViewById(rootView, id);
      if (imgKid == null) {
        break missingId;
      }

      id = R.id.imgSos;
      ImageView imgSos = ViewBindings.findChildViewById(rootView, id);
      if (imgSos == null) {
        break missingId;
      }

      id = R.id.layoutCardImage;
      MaterialCardView layoutCardImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardImage == null) {
        break missingId;
      }

      id = R.id.layoutChild;
      ConstraintLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layoutDriveBtn;
      ConstraintLayout layoutDriveBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriveBtn == null) {
        break missingId;
      }

      id = R.id.layoutImageMarker;
      ConstraintLayout layoutImageMarker = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMarker == null) {
        break missingId;
      }

      id = R.id.lnKidDetails;
      LinearLayout lnKidDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnKidDetails == null) {
        break missingId;
      }

      // The id map_view differs from the field name mapView, so renaming either side means
      // updating this line.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.profileImageKidFemale;
      ImageView profileImageKidFemale = ViewBindings.findChildViewById(rootView, id);
      if (profileImageKidFemale == null) {
        break missingId;
      }

      id = R.id.profileImageKidMale;
      ImageView profileImageKidMale = ViewBindings.findChildViewById(rootView, id);
      if (profileImageKidMale == null) {
        break missingId;
      }

      // Fetched as a plain View because the field keeps the nested binding type, not a widget
      // class.
      id = R.id.progress_view;
      View progress_view = ViewBindings.findChildViewById(rootView, id);
      if (progress_view == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups. Anything
      // CustomProgressViewBinding.bind throws therefore escapes directly, without the missing-id
      // message.
      CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progress_view);

      id = R.id.scrollViewChild;
      ScrollView scrollViewChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewChild == null) {
        break missingId;
      }

      id = R.id.toolbarSafeZone;
      View toolbarSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSafeZone == null) {
        break missingId;
      }
      // Same pattern as the progress view: the raw toolbar view is wrapped at once, and the
      // binding, not the view, is passed to the constructor.
      ToolbarHeaderBinding binding_toolbarSafeZone = ToolbarHeaderBinding.bind(toolbarSafeZone);

      id = R.id.txtAddress;
      ArabicTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      ArabicTextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtName;
      ArabicTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSafeZone;
      ArabicTextView txtSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtSafeZone == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast comes last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after every child id was found.
      return new ActivitySosBinding((ConstraintLayout) rootView, btnCancel, btnDrive, btnIAmHere,
          cardChildDetails, imgCurrentLocation, imgKid, imgSos, layoutCardImage, layoutChild,
          layoutDriveBtn, layoutImageMarker, lnKidDetails, mapView, profileImageKidFemale,
          profileImageKidMale, progressView, scrollViewChild, binding_toolbarSafeZone, txtAddress,
          txtDeviceName, txtName, txtSafeZone, txtTime);
    }
    // Reached only through break, so id still holds the lookup that failed. The message carries a
    // full resource name such as "com.elrilin.app:id/btnDrive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
