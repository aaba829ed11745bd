/*
 * Wraps an inflated layout_item_subscribe_feature tree in an object holding its ConstraintLayout
 * root, two ImageViews and two ArabicTextViews. inflate builds the tree and hands it to bind,
 * which finds each child by id and throws on the first one absent. Unlike the other bindings in
 * this package, the constructor takes rootView third, after the two image views.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * A view binding class for the R.layout.layout_item_subscribe_feature layout resource file.
 */
public final class LayoutItemSubscribeFeatureBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgBenefit;

  public final ImageView imgCheck;

  public final ArabicTextView txtFeature;

  public final ArabicTextView txtFeatureDesc;

  /**
   * Takes rootView third. imgBenefit and imgCheck share a type, so swapping those two arguments
   * still compiles but binds the wrong views.
   */
  public LayoutItemSubscribeFeatureBinding(ImageView imgBenefit,
      ImageView imgCheck, ConstraintLayout rootView,
      ArabicTextView txtFeature, ArabicTextView txtFeatureDesc) {
    this.rootView = rootView;
    this.imgBenefit = imgBenefit;
    this.imgCheck = imgCheck;
    this.txtFeature = txtFeature;
    this.txtFeatureDesc = txtFeatureDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemSubscribeFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemSubscribeFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_subscribe_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemSubscribeFeatureBinding bind(View rootView) {
    int id;
    // Lookup order is imgBenefit, imgCheck, txtFeature, txtFeatureDesc. A null at any step breaks
    // out with id still holding that step's id.
    missingId: {
      id = R.id.imgBenefit;
      ImageView imgBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBenefit == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtFeature;
      ArabicTextView txtFeature = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      id = R.id.txtFeatureDesc;
      ArabicTextView txtFeatureDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all four children were found.
      return new LayoutItemSubscribeFeatureBinding(imgBenefit, imgCheck, (ConstraintLayout) rootView,
          txtFeature, txtFeatureDesc);
    }
    // Runs only after a break. getResourceName gives the full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
