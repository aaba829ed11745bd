/*
 * Binds the kids-block layout, whose root is a LinearLayoutCompat containing an image, three
 * MaterialCardView views and five ArabicTextView labels. inflate inflates the layout resource and
 * passes the root to bind. bind resolves the nine children in a fixed order, then either builds
 * the binding or throws on the first id it cannot find. The object holds only final references to
 * those views, so a caller keeps one instance for each inflated hierarchy and reads its fields.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityKidsBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBlockScreenImage;

  @NonNull
  public final MaterialCardView mvCancel;

  @NonNull
  public final MaterialCardView mvRequestAccess;

  @NonNull
  public final MaterialCardView mvtvUnLockDeviceWithPin;

  @NonNull
  public final ArabicTextView tvCancel;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvHeading;

  @NonNull
  public final ArabicTextView tvRequestAccess;

  @NonNull
  public final ArabicTextView tvtvUnLockDeviceWithPin;

  /**
   * Assigns the nine views without checks; bind ensures each one is non-null before it calls this.
   */
  public ActivityKidsBlockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBlockScreenImage, @NonNull MaterialCardView mvCancel,
      @NonNull MaterialCardView mvRequestAccess, @NonNull MaterialCardView mvtvUnLockDeviceWithPin,
      @NonNull ArabicTextView tvCancel, @NonNull ArabicTextView tvDescription,
      @NonNull ArabicTextView tvHeading, @NonNull ArabicTextView tvRequestAccess,
      @NonNull ArabicTextView tvtvUnLockDeviceWithPin) {
    this.rootView = rootView;
    this.ivBlockScreenImage = ivBlockScreenImage;
    this.mvCancel = mvCancel;
    this.mvRequestAccess = mvRequestAccess;
    this.mvtvUnLockDeviceWithPin = mvtvUnLockDeviceWithPin;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvRequestAccess = tvRequestAccess;
    this.tvtvUnLockDeviceWithPin = tvtvUnLockDeviceWithPin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root view every time, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityKidsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the view returned here is the layout root that bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.activity_kids_block, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsBlockBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported.
    int id;
    // A null lookup breaks out of this block and skips the return; only that path reaches the
    // error code below.
    missingId: {
      // The id is set first so that it still names the failed view after a break.
      id = R.id.ivBlockScreenImage;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than the missing-view error.
      AppCompatImageView ivBlockScreenImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlockScreenImage == null) {
        break missingId;
      }

      id = R.id.mvCancel;
      MaterialCardView mvCancel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mvCancel == null) {
        break missingId;
      }

      id = R.id.mvRequestAccess;
      MaterialCardView mvRequestAccess = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mvRequestAccess == null) {
        break missingId;
      }

      id = R.id.mvtvUnLockDeviceWithPin;
      MaterialCardView mvtvUnLockDeviceWithPin = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mvtvUnLockDeviceWithPin == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ArabicTextView tvCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      ArabicTextView tvHeading = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvRequestAccess;
      ArabicTextView tvRequestAccess = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAccess == null) {
        break missingId;
      }

      id = R.id.tvtvUnLockDeviceWithPin;
      ArabicTextView tvtvUnLockDeviceWithPin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvtvUnLockDeviceWithPin == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, and the arguments must follow the
      // constructor's order, because neighbouring MaterialCardView or ArabicTextView parameters
      // could be swapped without a compile error.
      return new ActivityKidsBlockBinding((LinearLayoutCompat) rootView, ivBlockScreenImage,
          mvCancel, mvRequestAccess, mvtvUnLockDeviceWithPin, tvCancel, tvDescription, tvHeading,
          tvRequestAccess, tvtvUnLockDeviceWithPin);
    }
    // Reached only through a break. For example, if mvCancel is absent the message ends in
    // "com.elrilin.app:id/mvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException ends every failing path, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
