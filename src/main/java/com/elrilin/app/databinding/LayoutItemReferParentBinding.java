/*
 * Wraps an inflated layout_item_refer_parent tree in an object whose fields point at its
 * MaterialCardView root, one ImageView and two ArabicTextViews. inflate creates the tree and calls
 * bind, and bind can also be called on a root inflated elsewhere. bind constructs the object only
 * after all three children are found, so the view fields of a returned binding are never null.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * A view binding class for the R.layout.layout_item_refer_parent layout resource file.
 */
public final class LayoutItemReferParentBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView imgPercent;

  public final ArabicTextView txtDiscount;

  public final ArabicTextView txtDiscountDescription;

  public LayoutItemReferParentBinding(MaterialCardView rootView,
      ImageView imgPercent, ArabicTextView txtDiscount,
      ArabicTextView txtDiscountDescription) {
    this.rootView = rootView;
    this.imgPercent = imgPercent;
    this.txtDiscount = txtDiscount;
    this.txtDiscountDescription = txtDiscountDescription;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LayoutItemReferParentBinding inflate(LayoutInflater inflater) {
    // The single-argument form fixes parent to null and attachToParent to false, which is the only
    // combination in which a null parent is allowed.
    return inflate(inflater, null, false);
  }

  public static LayoutItemReferParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_refer_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemReferParentBinding bind(View rootView) {
    int id;
    missingId: {
      // If imgPercent is present but txtDiscount is not, the block is left with id set to
      // R.id.txtDiscount. txtDiscountDescription is then never searched, and the code after the
      // block throws.
      id = R.id.imgPercent;
      ImageView imgPercent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPercent == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      ArabicTextView txtDiscount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtDiscountDescription;
      ArabicTextView txtDiscountDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountDescription == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a MaterialCardView raises
      // ClassCastException here, after all three children have passed.
      return new LayoutItemReferParentBinding((MaterialCardView) rootView, imgPercent,
          txtDiscount, txtDiscountDescription);
    }
    // Resolves the id to a name such as com.elrilin.app:id/txtDiscount for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
