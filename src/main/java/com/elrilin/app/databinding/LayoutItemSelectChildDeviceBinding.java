/*
 * Wraps an inflated layout_item_select_child_device tree in an object holding its ConstraintLayout
 * root, a CheckBox, an ImageView and an ArabicTextView. inflate builds the tree and passes the
 * root to bind, which finds each child by id and throws if one is missing. The root is stored both
 * as rootView and as layoutSelectChild.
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

/**
 * A view binding class for the R.layout.layout_item_select_child_device layout resource file.
 */
public final class LayoutItemSelectChildDeviceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final ImageView imgMobile;

  /**
   * Alias of rootView, which bind obtains by a cast rather than an id lookup.
   */
  public final ConstraintLayout layoutSelectChild;

  public final ArabicTextView txtDeviceName;

  public LayoutItemSelectChildDeviceBinding(ConstraintLayout rootView,
      CheckBox checkBox, ImageView imgMobile,
      ConstraintLayout layoutSelectChild, ArabicTextView txtDeviceName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgMobile = imgMobile;
    this.layoutSelectChild = layoutSelectChild;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemSelectChildDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemSelectChildDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, the call fails at addView, after inflation has
    // already happened.
    View root = inflater.inflate(R.layout.layout_item_select_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemSelectChildDeviceBinding bind(View rootView) {
    int id;
    // Checks checkBox, then imgMobile, then txtDeviceName. The first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      ConstraintLayout layoutSelectChild = (ConstraintLayout) rootView;

      id = R.id.txtDeviceName;
      ArabicTextView txtDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      return new LayoutItemSelectChildDeviceBinding((ConstraintLayout) rootView, checkBox, imgMobile,
          layoutSelectChild, txtDeviceName);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
