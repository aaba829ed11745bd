/*
 * Binds the item_onboard layout: a ConstraintLayout root plus one image and two ArabicTextView
 * children, reached through inflate or by binding an existing view. bind checks the three children
 * in a fixed order and throws with the resource name of the first missing id.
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

public final class ItemOnboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboard;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Takes ivOnboard before rootView, unlike the field order. bind passes its arguments in this
   * same order, so any direct caller must match it.
   */
  public ItemOnboardBinding(@NonNull ImageView ivOnboard, @NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView tvDescription, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivOnboard = ivOnboard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboard, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses R.id.iv_onboard, whose spelling differs from the field name. A rename in
      // the layout must update this id.
      id = R.id.iv_onboard;
      ImageView ivOnboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnboard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ItemOnboardBinding(ivOnboard, (ConstraintLayout) rootView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
