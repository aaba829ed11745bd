/*
 * Binds the custom marker layout: a ConstraintLayout root with a MaterialCardView and the two
 * ImageView fields profileImageKidFemale and profileImageKidMale. inflate builds
 * R.layout.custom_marker, and bind checks the card and both images. It throws NullPointerException
 * with the name of the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

public final class CustomMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView layoutCardImage;

  @NonNull
  public final ConstraintLayout layoutImageMarker;

  @NonNull
  public final ImageView profileImageKidFemale;

  @NonNull
  public final ImageView profileImageKidMale;

  public CustomMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView layoutCardImage, @NonNull ConstraintLayout layoutImageMarker,
      @NonNull ImageView profileImageKidFemale, @NonNull ImageView profileImageKidMale) {
    this.rootView = rootView;
    this.layoutCardImage = layoutCardImage;
    this.layoutImageMarker = layoutImageMarker;
    this.profileImageKidFemale = profileImageKidFemale;
    this.profileImageKidMale = profileImageKidMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies LayoutParams; attaching by addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutCardImage;
      MaterialCardView layoutCardImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardImage == null) {
        break missingId;
      }

      // The root is the view with this id, so it is cast rather than looked up, and the same
      // object is stored as both layoutImageMarker and rootView. A root of another class throws
      // ClassCastException here, before the two images are checked.
      ConstraintLayout layoutImageMarker = (ConstraintLayout) rootView;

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

      // Both image views are required; bind does not accept a layout that has only one of them.
      return new CustomMarkerBinding((ConstraintLayout) rootView, layoutCardImage,
          layoutImageMarker, profileImageKidFemale, profileImageKidMale);
    }
    // id is R.id.layoutCardImage, R.id.profileImageKidFemale or R.id.profileImageKidMale,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
