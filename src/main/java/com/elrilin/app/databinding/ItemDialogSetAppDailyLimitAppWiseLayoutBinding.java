/*
 * Wraps the layout item_dialog_set_app_daily_limit_app_wise_layout so callers get typed references
 * to its views instead of searching by ID. inflate builds the view tree and passes its root to
 * bind. bind finds the image and name views inside the root, and if either is absent it fails at
 * once, naming the missing ID. The constructor then stores each reference in a final field. The
 * root ConstraintLayout fills two fields, rootView and clSelectedApp.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemDialogSetAppDailyLimitAppWiseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clSelectedApp;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ArabicTextView tvAppName;

  public ItemDialogSetAppDailyLimitAppWiseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedApp, @NonNull AppCompatImageView ivImage,
      @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.clSelectedApp = clSelectedApp;
    this.ivImage = ivImage;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSetAppDailyLimitAppWiseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSetAppDailyLimitAppWiseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than parent,
    // which is what bind needs. parent is still passed so that the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.item_dialog_set_app_daily_limit_app_wise_layout, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here by hand with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSetAppDailyLimitAppWiseLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      ConstraintLayout clSelectedApp = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemDialogSetAppDailyLimitAppWiseLayoutBinding((ConstraintLayout) rootView,
          clSelectedApp, ivImage, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
