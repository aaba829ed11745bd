/*
 * Gives typed access to the dialog_gallery_video_fullview layout: the ConstraintLayout root, the
 * ImageView ivCancel, the LinearLayout lLMainCrossIcon, a media3 PlayerView and a ProgressBar. The
 * inflate overloads inflate the layout, attach it only when asked and then call bind, which can
 * also be used on an existing root. bind resolves the four children once and throws naming the
 * first one absent, so each field is non-null on a returned binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class DialogGalleryVideoFullviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lLMainCrossIcon;

  /**
   * Only the reference is held here; nothing in this class sets a player on the view.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  public DialogGalleryVideoFullviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout lLMainCrossIcon,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.lLMainCrossIcon = lLMainCrossIcon;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryVideoFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryVideoFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is controlled by attachToParent below, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gallery_video_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalleryVideoFullviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is ivCancel, lLMainCrossIcon, playerView, progressBar. A miss breaks out with id
    // naming that view, so a missing progressBar is reported only after the other three were
    // found.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lLMainCrossIcon;
      LinearLayout lLMainCrossIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLMainCrossIcon == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new DialogGalleryVideoFullviewBinding((ConstraintLayout) rootView, ivCancel,
          lLMainCrossIcon, playerView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
