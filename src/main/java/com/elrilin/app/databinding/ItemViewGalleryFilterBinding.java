/*
 * Binds a gallery filter row: an app icon inside a card, a checked-state checkbox and a name label
 * under a ConstraintLayout root. inflate creates the tree from item_view_gallery_filter and passes
 * it to bind. bind finds each child by ID, fails on the first one missing, and builds the
 * instance. The root is stored twice, as rootView and as parent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewGalleryFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAppIcon;

  public final MaterialCardView ivAppIconCard;

  public final MaterialCheckBox mcCheckedStatus;

  /**
   * Same object as rootView. bind sets it from the root itself rather than finding it by ID.
   */
  public final ConstraintLayout parent;

  public final ArabicTextView tvFilterName;

  public ItemViewGalleryFilterBinding(ConstraintLayout rootView,
      ImageView ivAppIcon, MaterialCardView ivAppIconCard,
      MaterialCheckBox mcCheckedStatus, ConstraintLayout parent,
      ArabicTextView tvFilterName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.mcCheckedStatus = mcCheckedStatus;
    this.parent = parent;
    this.tvFilterName = tvFilterName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewGalleryFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewGalleryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The explicit addView below does the attaching, not the inflater, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_view_gallery_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewGalleryFilterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the last child looked up, so a break can report which one was missing.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconCard;
      MaterialCardView ivAppIconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconCard == null) {
        break missingId;
      }

      id = R.id.mcCheckedStatus;
      MaterialCheckBox mcCheckedStatus = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mcCheckedStatus == null) {
        break missingId;
      }

      // The root layout itself is the "parent" view.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvFilterName;
      ArabicTextView tvFilterName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      // parent fills both the rootView and the parent arguments. The cast above throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs before tvFilterName
      // is looked up.
      return new ItemViewGalleryFilterBinding(parent, ivAppIcon, ivAppIconCard,
          mcCheckedStatus, parent, tvFilterName);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, for instance
    // ending in id/mcCheckedStatus when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
