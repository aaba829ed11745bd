/*
 * Binds the upload-file bottom sheet layout. inflate turns R.layout.bottomsheet_upload_file into a
 * view tree, and bind checks that the close image and the three ArabicTextView options exist
 * before building the object. A missing child makes bind throw NullPointerException naming that
 * id. The RelativeLayout root is exposed twice, as rootView and as rlBottomsheetCopySettings.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetUploadFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrossUpload;

  @NonNull
  public final RelativeLayout rlBottomsheetCopySettings;

  @NonNull
  public final ArabicTextView tvCamera;

  @NonNull
  public final ArabicTextView tvGallery;

  @NonNull
  public final ArabicTextView tvPdfUpload;

  public BottomsheetUploadFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCrossUpload, @NonNull RelativeLayout rlBottomsheetCopySettings,
      @NonNull ArabicTextView tvCamera, @NonNull ArabicTextView tvGallery,
      @NonNull ArabicTextView tvPdfUpload) {
    this.rootView = rootView;
    this.ivCrossUpload = ivCrossUpload;
    this.rlBottomsheetCopySettings = rlBottomsheetCopySettings;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvPdfUpload = tvPdfUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it build the root's LayoutParams;
    // addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetUploadFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cross_upload;
      ImageView ivCrossUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCrossUpload == null) {
        break missingId;
      }

      // The root carries this id itself, so there is no lookup or null check and id is left
      // unchanged; rlBottomsheetCopySettings and rootView are the same object. A root that is not
      // a RelativeLayout throws ClassCastException here, before tv_camera is looked up.
      RelativeLayout rlBottomsheetCopySettings = (RelativeLayout) rootView;

      id = R.id.tv_camera;
      ArabicTextView tvCamera = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      ArabicTextView tvGallery = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_pdf_upload;
      ArabicTextView tvPdfUpload = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPdfUpload == null) {
        break missingId;
      }

      return new BottomsheetUploadFileBinding((RelativeLayout) rootView, ivCrossUpload,
          rlBottomsheetCopySettings, tvCamera, tvGallery, tvPdfUpload);
    }
    // Reached only through a break; id then holds the first id, in the order iv_cross_upload,
    // tv_camera, tv_gallery, tv_pdf_upload, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
