/*
 * Holds typed references to the views of the item_app_time_limit layout: a root ConstraintLayout,
 * a MaterialCardView, an AppCompatImageView and two ArabicTextView fields. inflate builds the tree
 * and passes it to bind. bind finds the four child views by id in order, casts each and builds the
 * binding, or throws naming the first id it could not find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemAppTimeLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvTimeLimit;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * When built by bind, this is the same object as rootView, cast from it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvLblHour;

  public ItemAppTimeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvTimeLimit, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvLblHour) {
    this.rootView = rootView;
    this.cvTimeLimit = cvTimeLimit;
    this.ivImage = ivImage;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvLblHour = tvLblHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the view is added here, not by the
   * inflater, and before bind runs.
   */
  @NonNull
  public static ItemAppTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cvTimeLimit, ivImage, tvAppName and tvLblHour in that order and throws
   * NullPointerException naming the first one absent, or ClassCastException for a view of another
   * type.
   */
  @NonNull
  public static ItemAppTimeLimitBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cvTimeLimit;
      MaterialCardView cvTimeLimit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTimeLimit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // root needs no lookup, so between here and the next assignment id still holds ivImage's id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvLblHour;
      ArabicTextView tvLblHour = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLblHour == null) {
        break missingId;
      }

      return new ItemAppTimeLimitBinding((ConstraintLayout) rootView, cvTimeLimit, ivImage, root,
          tvAppName, tvLblHour);
    }
    // id is the last id tried, whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
