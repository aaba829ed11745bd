/*
 * Binds a most-used app row to typed references. The row holds an app icon and name, a type label,
 * an hours label, a progress bar, and two block actions, one for the app and one for its category,
 * each built from a card, a relative layout, an icon and a text. inflate parses the layout and
 * passes its root to bind. bind runs fourteen id lookups in a fixed order and then calls the
 * constructor with sixteen references. The root view is supplied twice, as rootView and as root.
 * The first lookup that returns null stops the sequence, and a NullPointerException naming that id
 * is thrown.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemAppActivityMostUsedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The app block action is split across cvBlockTheApp, rlBlockTheApp, ivBlock and tvBlockTheApp.
   * Changing that part of the row may mean touching all four.
   */
  @NonNull
  public final MaterialCardView cvBlockTheApp;

  /**
   * The category block action uses the matching set: cvBlockTheCategory, rlBlockTheCategory,
   * ivBlockTheCategory and tvBlockTheCategory.
   */
  @NonNull
  public final MaterialCardView cvBlockTheCategory;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final AppCompatImageView ivBlockTheCategory;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBlockTheApp;

  @NonNull
  public final RelativeLayout rlBlockTheCategory;

  /**
   * Refers to the same object as rootView, because bind passes the cast root view for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvAppType;

  @NonNull
  public final ArabicTextView tvBlockTheApp;

  @NonNull
  public final ArabicTextView tvBlockTheCategory;

  @NonNull
  public final ArabicTextView tvHours;

  public ItemAppActivityMostUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBlockTheApp, @NonNull MaterialCardView cvBlockTheCategory,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBlock,
      @NonNull AppCompatImageView ivBlockTheCategory, @NonNull AppCompatImageView ivImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBlockTheApp,
      @NonNull RelativeLayout rlBlockTheCategory, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvAppName, @NonNull ArabicTextView tvAppType,
      @NonNull ArabicTextView tvBlockTheApp, @NonNull ArabicTextView tvBlockTheCategory,
      @NonNull ArabicTextView tvHours) {
    this.rootView = rootView;
    this.cvBlockTheApp = cvBlockTheApp;
    this.cvBlockTheCategory = cvBlockTheCategory;
    this.ivArrow = ivArrow;
    this.ivBlock = ivBlock;
    this.ivBlockTheCategory = ivBlockTheCategory;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.rlBlockTheApp = rlBlockTheApp;
    this.rlBlockTheCategory = rlBlockTheCategory;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvAppType = tvAppType;
    this.tvBlockTheApp = tvBlockTheApp;
    this.tvBlockTheCategory = tvBlockTheCategory;
    this.tvHours = tvHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppActivityMostUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the row detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppActivityMostUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root rather than parent,
    // which bind needs. parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_app_activity_most_used, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppActivityMostUsedBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share this one exit. Each one sets id first, so a break reports exactly
    // the missing child. For example, if tvHours is absent, every earlier lookup succeeds and id
    // ends as R.id.tvHours.
    missingId: {
      id = R.id.cvBlockTheApp;
      MaterialCardView cvBlockTheApp = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBlockTheApp == null) {
        break missingId;
      }

      id = R.id.cvBlockTheCategory;
      MaterialCardView cvBlockTheCategory = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBlockTheCategory == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      AppCompatImageView ivBlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivBlockTheCategory;
      AppCompatImageView ivBlockTheCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlockTheCategory == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast requires the view under this id to be a ProgressBar or a subclass of it, or bind
      // throws ClassCastException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBlockTheApp;
      RelativeLayout rlBlockTheApp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBlockTheApp == null) {
        break missingId;
      }

      id = R.id.rlBlockTheCategory;
      RelativeLayout rlBlockTheCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBlockTheCategory == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the top view. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppType;
      ArabicTextView tvAppType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      id = R.id.tvBlockTheApp;
      ArabicTextView tvBlockTheApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTheApp == null) {
        break missingId;
      }

      id = R.id.tvBlockTheCategory;
      ArabicTextView tvBlockTheCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTheCategory == null) {
        break missingId;
      }

      id = R.id.tvHours;
      ArabicTextView tvHours = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      // The argument order must match the constructor's sixteen parameters, because several
      // neighbours share a type and a swap would still compile.
      return new ItemAppActivityMostUsedBinding((ConstraintLayout) rootView, cvBlockTheApp,
          cvBlockTheCategory, ivArrow, ivBlock, ivBlockTheCategory, ivImage, progressBar,
          rlBlockTheApp, rlBlockTheCategory, root, tvAppName, tvAppType, tvBlockTheApp,
          tvBlockTheCategory, tvHours);
    }
    // Reached only after a break. The numeric id becomes its resource name so the message
    // identifies the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
