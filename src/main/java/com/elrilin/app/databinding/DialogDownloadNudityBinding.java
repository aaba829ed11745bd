/*
 * Holds typed references to the dialog_download_nudity layout: the ConstraintLayout root, two
 * ArabicTextView children (btn and tvDescription) and two ImageViews. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves all four children and throws if
 * any is absent. The constructor takes imageView and ivClose before the root, and bind follows
 * that order when it builds the instance.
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

public final class DialogDownloadNudityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArabicTextView tvDescription;

  /**
   * Parameters start with the two ImageViews, then the root, then the two text views. Fields are
   * assigned by name, so only the argument order matters to callers.
   */
  public DialogDownloadNudityBinding(@NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootView, @NonNull ArabicTextView btn,
      @NonNull ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btn = btn;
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
  public static DialogDownloadNudityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadNudityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is handled by the explicit addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_nudity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadNudityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a miss, id still holds the ID that failed. If btn is found but imageView is not, the
    // exception names imageView.
    missingId: {
      id = R.id.btn;
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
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

      // Reached only after all four lookups succeed; the root must itself be a ConstraintLayout
      // for the cast.
      return new DialogDownloadNudityBinding(imageView, ivClose, (ConstraintLayout) rootView, btn,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
