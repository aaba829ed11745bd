/*
 * Gives typed access to the check box, icon and name views of the item_screenshot_by_app layout;
 * inflate builds the tree and bind resolves the three children, throwing a NullPointerException
 * that names the first id it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemScreenshotByAppBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbSelectApp;

  public final ImageView ivAppIcon;

  public final ArabicTextView tvAppName;

  public ItemScreenshotByAppBinding(ConstraintLayout rootView,
      CheckBox cbSelectApp, ImageView ivAppIcon,
      ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.cbSelectApp = cbSelectApp;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemScreenshotByAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent itself after a non-attaching inflate, so bind gets the layout root;
   * attachToParent true with a null parent throws.
   */
  public static ItemScreenshotByAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screenshot_by_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cbSelectApp, ivAppIcon, tvAppName and stop at the first null, leaving
   * that view's id in id; the root is cast to ConstraintLayout only when the object is built,
   * after all three lookups have succeeded.
   */
  public static ItemScreenshotByAppBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cbSelectApp;
      CheckBox cbSelectApp = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectApp == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemScreenshotByAppBinding((ConstraintLayout) rootView, cbSelectApp, ivAppIcon,
          tvAppName);
    }
    // Names the missing view in the message, for example ending in id/ivAppIcon when only the icon
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
