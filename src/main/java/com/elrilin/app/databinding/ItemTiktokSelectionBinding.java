/*
 * Binds the item_tiktok_selection layout, whose root is a RelativeLayout, to a holder with a
 * checkbox and three text views. Inflation passes through bind, which checks checkBox, tvDateUsed,
 * tvDesc and tvName in that order. The first missing view ends the block and its resource name
 * goes into a NullPointerException; otherwise the holder is built.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemTiktokSelectionBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CheckBox checkBox;

  /**
   * Same RelativeLayout as rootView, both filled from the cast of the root in bind.
   */
  public final RelativeLayout root;

  public final ArabicTextView tvDateUsed;

  public final ArabicTextView tvDesc;

  public final ArabicTextView tvName;

  public ItemTiktokSelectionBinding(RelativeLayout rootView, CheckBox checkBox,
      RelativeLayout root, ArabicTextView tvDateUsed,
      ArabicTextView tvDesc, ArabicTextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.root = root;
    this.tvDateUsed = tvDateUsed;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTiktokSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTiktokSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated view, while attachment waits for addView
    // below.
    View root = inflater.inflate(R.layout.item_tiktok_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException. Children are
   * searched beneath it.
   */
  public static ItemTiktokSelectionBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDateUsed;
      ArabicTextView tvDateUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateUsed == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Example: with tvName absent, id holds R.id.tvName at the break. The message then reads
      // "Missing required view with ID: " followed by that id's package:id/tvName resource name.
      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTiktokSelectionBinding((RelativeLayout) rootView, checkBox, root, tvDateUsed,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
