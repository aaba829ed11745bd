/*
 * Wraps the picture-source layout, with its camera, gallery, cancel and close controls, in an
 * object of typed view references. inflate parses the layout and hands its root to bind. bind
 * finds seven children by id in a fixed order and builds the instance from them. If any child is
 * absent, the last id tried is resolved to its resource name and a NullPointerException carrying
 * that name is thrown, so no half-filled binding is ever returned.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeUploadPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ArabicTextView cameraTxt;

  @NonNull
  public final ArabicTextView cancelBtn;

  @NonNull
  public final ArabicTextView chooseFromTxt;

  /**
   * galleryLyt and llyCamera are LinearLayout containers, separate from the text views galleryTxt
   * and cameraTxt that sit inside the layout.
   */
  @NonNull
  public final LinearLayout galleryLyt;

  @NonNull
  public final ArabicTextView galleryTxt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llyCamera;

  public IncludeUploadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ArabicTextView cameraTxt, @NonNull ArabicTextView cancelBtn,
      @NonNull ArabicTextView chooseFromTxt, @NonNull LinearLayout galleryLyt,
      @NonNull ArabicTextView galleryTxt, @NonNull ImageView ivClose,
      @NonNull LinearLayout llyCamera) {
    this.rootView = rootView;
    this.cameraTxt = cameraTxt;
    this.cancelBtn = cancelBtn;
    this.chooseFromTxt = chooseFromTxt;
    this.galleryLyt = galleryLyt;
    this.galleryTxt = galleryTxt;
    this.ivClose = ivClose;
    this.llyCamera = llyCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns this layout's root
    // and bind can look children up under it. parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_upload_picture, parent, false);
    // With attachToParent true, parent cannot be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUploadPictureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.camera_txt;
      ArabicTextView cameraTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraTxt == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ArabicTextView cancelBtn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.choose_from_txt;
      ArabicTextView chooseFromTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseFromTxt == null) {
        break missingId;
      }

      id = R.id.gallery_lyt;
      LinearLayout galleryLyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryLyt == null) {
        break missingId;
      }

      id = R.id.gallery_txt;
      ArabicTextView galleryTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryTxt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lly_camera;
      LinearLayout llyCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyCamera == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's top view is not a
      // LinearLayout.
      return new IncludeUploadPictureBinding((LinearLayout) rootView, cameraTxt, cancelBtn,
          chooseFromTxt, galleryLyt, galleryTxt, ivClose, llyCamera);
    }
    // Only reachable after a break. The id is turned into its readable resource name so the
    // message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
