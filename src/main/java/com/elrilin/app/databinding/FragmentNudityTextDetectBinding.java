/*
 * Gives typed, final fields for the views of the fragment_nudity_text_detect layout, so callers do
 * not look them up themselves. Both inflate overloads inflate the layout detached, attach it by
 * hand if asked, and end in bind; a caller holding an already inflated root can call bind
 * directly. bind finds each required child by id in a fixed order. It wraps the included toolbar
 * in its own binding. It builds the instance only when every view was found, and otherwise throws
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

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentNudityTextDetectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ConstraintLayout layoutAlert;

  /**
   * Holds the binding of the included header layout rather than the header view, so the header's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvAlert;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvDate;

  @NonNull
  public final ArabicTextView tvDesc;

  /**
   * Only stores references and checks nothing, so the non-null contract on every field rests on
   * the caller; in bind, each view has been found before this runs.
   */
  public FragmentNudityTextDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ImageView ivAlert,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ConstraintLayout layoutAlert,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvAlert,
      @NonNull ArabicTextView tvAppName, @NonNull ArabicTextView tvDate,
      @NonNull ArabicTextView tvDesc) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivAlert = ivAlert;
    this.ivAppLogo = ivAppLogo;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.layoutAlert = layoutAlert;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNudityTextDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNudityTextDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and a given parent only supplies layout params for the root. If
    // inflate attached, it would return the parent instead of the inflated view, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_nudity_text_detect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNudityTextDetectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the first missing
    // view in id. Because the lookups run in this order, a layout missing several views reports
    // only the earliest.
    missingId: {
      id = R.id.imageView;
      // A view with the right id but a different class fails this cast with ClassCastException
      // instead of being reported as missing.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to ToolbarHeaderBinding.bind. Only that
      // binding is kept for the toolbar field.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvAlert;
      ArabicTextView tvAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ArabicTextView tvDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentNudityTextDetectBinding((ConstraintLayout) rootView, imageView, ivAlert,
          ivAppLogo, ivDelete, ivDownload, layoutAlert, binding_toolbar, tvAlert, tvAppName, tvDate,
          tvDesc);
    }
    // Example: if tvDate is absent, id is left as R.id.tvDate. getResourceName gives a name in
    // package:type/entry form ending in id/tvDate, and the message is the fixed prefix followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
