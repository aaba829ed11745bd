/*
 * Binds the item_child_app_activity_most_used layout, a ConstraintLayout root holding an image, a
 * progress bar and two text views named tvAppName and tvHours. inflate builds the tree and passes
 * it to bind. bind finds each child by id and either returns a binding with all of them or throws,
 * naming the first one missing. The root is exposed both as rootView and as root, and both refer
 * to the same object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildAppActivityMostUsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvHours;

  /**
   * The parameters follow the field order. root and rootView receive the same ConstraintLayout
   * from bind.
   */
  public ItemChildAppActivityMostUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvHours) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvHours = tvHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildAppActivityMostUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildAppActivityMostUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment happens on the next
    // lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_app_activity_most_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildAppActivityMostUsedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivImage, progressBar, tvAppName, tvHours, and each one sets id
    // first. If progressBar is missing, the message names progressBar, and the root cast and the
    // two text lookups are never reached.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this step sets no id. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the image and progress bar were
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvHours;
      ArabicTextView tvHours = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field of the new binding is non-null.
      return new ItemChildAppActivityMostUsedBinding((ConstraintLayout) rootView, ivImage,
          progressBar, root, tvAppName, tvHours);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
