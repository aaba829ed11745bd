/*
 * Binds the location settings row: a delete image and two text views for a safe zone name and a
 * radius, under a ConstraintLayout root. inflate produces the tree, and bind resolves the three
 * children by id. bind returns a binding only if all three are found; otherwise it throws with the
 * missing id's name.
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

public final class ItemLocationSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgDelete;

  public final ArabicTextView tvSafeZoneName;

  public final ArabicTextView txtLocationRadius;

  /**
   * Takes imgDelete before the root, unlike the field order. Code that constructs it directly must
   * pass arguments in this order, as bind does.
   */
  public ItemLocationSettingsBinding(ImageView imgDelete,
      ConstraintLayout rootView1, ArabicTextView tvSafeZoneName,
      ArabicTextView txtLocationRadius) {
    // rootView1 is stored as rootView, which getRoot returns.
    this.rootView = rootView1;
    this.imgDelete = imgDelete;
    this.tvSafeZoneName = tvSafeZoneName;
    this.txtLocationRadius = txtLocationRadius;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLocationSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and leaves attaching to the check below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLocationSettingsBinding bind(View rootView1) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView1, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tvSafeZoneName;
      ArabicTextView tvSafeZoneName = (ArabicTextView) ViewBindings.findChildViewById(rootView1, id);
      if (tvSafeZoneName == null) {
        break missingId;
      }

      id = R.id.txtLocationRadius;
      ArabicTextView txtLocationRadius = (ArabicTextView) ViewBindings.findChildViewById(rootView1, id);
      if (txtLocationRadius == null) {
        break missingId;
      }

      // The root argument goes second, cast to ConstraintLayout, to match the constructor's
      // parameter order.
      return new ItemLocationSettingsBinding(imgDelete, (ConstraintLayout) rootView1,
          tvSafeZoneName, txtLocationRadius);
    }
    // id still holds whichever lookup failed, so the exception carries its name.
    String missingId = rootView1.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
