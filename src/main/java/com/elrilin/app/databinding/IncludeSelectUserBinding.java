/*
 * Binds include_select_user, a ConstraintLayout root with a CircleImageView and two ArabicTextView
 * labels. inflate builds the tree and calls bind, which finds each child by id and throws naming
 * the first one missing. The root is exposed twice, once as rootView and once as selectDevice.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeSelectUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * This is not a child but the root itself, so listeners or state set on selectDevice apply to
   * the whole included layout.
   */
  @NonNull
  public final ConstraintLayout selectDevice;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvTitle;

  public IncludeSelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull ConstraintLayout selectDevice,
      @NonNull ArabicTextView tvDescription, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.selectDevice = selectDevice;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent.
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectUserBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // Lookups go in the order ivImage, tvDescription, tvTitle. For example, with ivImage present
    // and tvDescription absent, the message names tvDescription and tvTitle is never searched.
    missingId: {
      id = R.id.ivImage;
      CircleImageView ivImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no missing-id case. A root that is not a
      // ConstraintLayout throws ClassCastException here, after ivImage has been found.
      ConstraintLayout selectDevice = (ConstraintLayout) rootView;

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

      return new IncludeSelectUserBinding((ConstraintLayout) rootView, ivImage, selectDevice,
          tvDescription, tvTitle);
    }
    // The full resource name, for example com.elrilin.app:id/tvTitle, makes the message identify
    // exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
