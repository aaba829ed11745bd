/*
 * Binds the include_parent_permission layout: a ConstraintLayout root with two ImageViews and two
 * ArabicTextView labels, reached through inflate or bind. bind checks the four children in field
 * order. The constructor takes its arguments in a different order, which is where care is needed
 * when editing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeParentPermissionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageViewAllowDisAllow;

  public final ImageView ivPermissionIcon;

  public final ArabicTextView tvPermissionDescription;

  public final ArabicTextView tvPermissionTitle;

  /**
   * Parameter order is the two image views, then the root, then the two text views, unlike the
   * field order. Each pair shares a type, so swapping imageViewAllowDisAllow with
   * ivPermissionIcon, or the description with the title, still compiles but wires the wrong views.
   */
  public IncludeParentPermissionBinding(ImageView imageViewAllowDisAllow,
      ImageView ivPermissionIcon, ConstraintLayout rootView,
      ArabicTextView tvPermissionDescription, ArabicTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.imageViewAllowDisAllow = imageViewAllowDisAllow;
    this.ivPermissionIcon = ivPermissionIcon;
    this.tvPermissionDescription = tvPermissionDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeParentPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeParentPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root because attachToRoot is false; parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.include_parent_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeParentPermissionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewAllowDisAllow;
      ImageView imageViewAllowDisAllow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllowDisAllow == null) {
        break missingId;
      }

      id = R.id.ivPermissionIcon;
      ImageView ivPermissionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tvPermissionDescription;
      ArabicTextView tvPermissionDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescription == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      ArabicTextView tvPermissionTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above, with the cast root
      // in third place.
      return new IncludeParentPermissionBinding(imageViewAllowDisAllow, ivPermissionIcon,
          (ConstraintLayout) rootView, tvPermissionDescription, tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
