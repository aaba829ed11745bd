/*
 * Wraps one inflated layout_item_location_history view tree in an object whose final fields point
 * at its MaterialCardView root and six child views: two ImageViews and four ArabicTextViews. Both
 * inflate overloads create the tree and end in bind. A root that was inflated elsewhere can also
 * be passed straight to bind. bind looks up every child by id and only then calls the constructor,
 * so a returned binding never holds a null view. getRoot returns the card root, which satisfies
 * the ViewBinding contract.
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
 * A view binding class for the R.layout.layout_item_location_history layout resource file.
 */
public final class LayoutItemLocationHistoryBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the given root to MaterialCardView, so a
   * layout with any other root type fails with ClassCastException.
   */
  public final MaterialCardView rootView;

  public final ImageView imgLocation;

  public final ImageView imgMap;

  public final ArabicTextView txtAddress;

  public final ArabicTextView txtDeviceName;

  public final ArabicTextView txtTime;

  public final ArabicTextView txtZoneName;

  public LayoutItemLocationHistoryBinding(MaterialCardView rootView,
      ImageView imgLocation, ImageView imgMap, ArabicTextView txtAddress,
      ArabicTextView txtDeviceName, ArabicTextView txtTime,
      ArabicTextView txtZoneName) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgMap = imgMap;
    this.txtAddress = txtAddress;
    this.txtDeviceName = txtDeviceName;
    this.txtTime = txtTime;
    this.txtZoneName = txtZoneName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LayoutItemLocationHistoryBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static LayoutItemLocationHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params and bind receives the item
    // root rather than the parent. When attachToParent is true, the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_location_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemLocationHistoryBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was absent. For
    // example, if imgLocation is found but imgMap is not, id is R.id.imgMap and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.imgLocation;
      ImageView imgLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      ArabicTextView txtAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      ArabicTextView txtDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtZoneName;
      ArabicTextView txtZoneName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoneName == null) {
        break missingId;
      }

      return new LayoutItemLocationHistoryBinding((MaterialCardView) rootView, imgLocation, imgMap,
          txtAddress, txtDeviceName, txtTime, txtZoneName);
    }
    // Gives the full name for the message, e.g. "Missing required view with ID:
    // com.elrilin.app:id/txtTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
