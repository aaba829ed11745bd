/*
 * Wraps the dialog_delete_social_media_communication_activity layout in typed references: the
 * ConstraintLayout root, btnCancel, btnYes and tvDescription as ArabicTextView, and imageView and
 * ivClose as ImageView. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches and then calls bind. bind searches under the given root for each
 * ID. It constructs the binding only when all five are present, and otherwise throws naming the
 * missing one.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogDeleteSocialMediaCommunicationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnCancel;

  @NonNull
  public final ArabicTextView btnYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArabicTextView tvDescription;

  public DialogDeleteSocialMediaCommunicationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnYes,
      @NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteSocialMediaCommunicationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteSocialMediaCommunicationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only for layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_delete_social_media_communication_activity,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteSocialMediaCommunicationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it identifies exactly the view that was
    // not found. The lines after this block run only on such a miss.
    missingId: {
      id = R.id.btnCancel;
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      ArabicTextView btnYes = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All five children were found. The ConstraintLayout cast fails with ClassCastException if
      // the root is some other view type.
      return new DialogDeleteSocialMediaCommunicationActivityBinding((ConstraintLayout) rootView,
          btnCancel, btnYes, imageView, ivClose, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
