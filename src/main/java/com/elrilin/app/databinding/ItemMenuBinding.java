/*
 * Binds the menu item layout: two images and a title text under a ConstraintLayout root. inflate
 * builds the tree, and bind finds the three children by id. The root itself is stored twice, as
 * rootView and as root, so when built through bind both fields refer to the same view. A missing
 * child ends in an exception naming its id.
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

public final class ItemMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAppIcon;

  public final ImageView menuItemIcon;

  public final ArabicTextView menuItemTitle;

  /**
   * The same object as rootView when built through bind, since both come from the one passed root.
   */
  public final ConstraintLayout root;

  /**
   * Takes the root twice, as the third and fourth arguments, matching how bind passes it.
   */
  public ItemMenuBinding(ImageView ivAppIcon, ImageView menuItemIcon,
      ConstraintLayout rootView, ConstraintLayout root,
      ArabicTextView menuItemTitle) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated view, not the root field.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMenuBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camel case, so menu_item_icon is
      // stored as menuItemIcon.
      id = R.id.menu_item_icon;
      ImageView menuItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_item_title;
      ArabicTextView menuItemTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // The root needs no lookup, so there is no missing-id check for it. The cast alone fails if
      // the root is not a ConstraintLayout.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      return new ItemMenuBinding(ivAppIcon, menuItemIcon, (ConstraintLayout) rootView, root1,
          menuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
