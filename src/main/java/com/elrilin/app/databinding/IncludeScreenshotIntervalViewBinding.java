/*
 * Binds include_screenshot_interval_view, a ConstraintLayout root holding an ImageView and an
 * ArabicTextView title. inflate builds the tree and calls bind, which looks up both children by id
 * and throws naming the first one missing. bind passes the root itself for both root fields.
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

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeScreenshotIntervalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemNext;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvSetRulesItemTitle;

  /**
   * The parameter order differs from the field order: ivItemNext comes first and rootView second,
   * so a direct caller must pass the image before the root.
   */
  public IncludeScreenshotIntervalViewBinding(@NonNull ImageView ivItemNext,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvSetRulesItemTitle) {
    this.rootView = rootView;
    this.ivItemNext = ivItemNext;
    this.root = root;
    this.tvSetRulesItemTitle = tvSetRulesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenshotIntervalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenshotIntervalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent.
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_screenshot_interval_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenshotIntervalViewBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // For example, if ivItemNext is found but tvSetRulesItemTitle is missing, the break leaves id
    // at R.id.tvSetRulesItemTitle and the message names that view.
    missingId: {
      id = R.id.ivItemNext;
      ImageView ivItemNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it does so
      // only after ivItemNext has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSetRulesItemTitle;
      ArabicTextView tvSetRulesItemTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetRulesItemTitle == null) {
        break missingId;
      }

      return new IncludeScreenshotIntervalViewBinding(ivItemNext, root, root, tvSetRulesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
