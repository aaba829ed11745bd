/*
 * Gives typed access to the check box, three image views and three text views of the
 * item_screenshot_selection layout. Both inflate overloads build the view tree and end in bind,
 * which resolves the children in a fixed order and returns a binding only when every lookup has
 * succeeded. The first id not found aborts bind with a NullPointerException naming it, so no
 * caller ever sees a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemScreenshotSelectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final AppCompatImageView ivAppIcon;

  public final AppCompatImageView ivDownload;

  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView, set by a cast without a lookup, so it can never be the id reported
   * missing.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvDateUsed;

  public final ArabicTextView tvDeviceName;

  public ItemScreenshotSelectionBinding(ConstraintLayout rootView,
      CheckBox checkBox, AppCompatImageView ivAppIcon,
      AppCompatImageView ivDownload, AppCompatImageView ivImage,
      ConstraintLayout root, ArabicTextView tvAppName,
      ArabicTextView tvDateUsed, ArabicTextView tvDeviceName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivAppIcon = ivAppIcon;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvDateUsed = tvDateUsed;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so nothing is attached and the root's layout parameters are not resolved
   * against a container.
   */
  public static ItemScreenshotSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view itself afterwards, so bind receives the layout
   * root; attachToParent true requires a non-null parent.
   */
  public static ItemScreenshotSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screenshot_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if checkBox and ivAppIcon are found but ivDownload is not, id holds R.id.ivDownload
   * when the block is left and the remaining lookups are skipped.
   */
  public static ItemScreenshotSelectionBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout, before the
      // three text views are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDateUsed;
      ArabicTextView tvDateUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateUsed == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ArabicTextView tvDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScreenshotSelectionBinding((ConstraintLayout) rootView, checkBox, ivAppIcon,
          ivDownload, ivImage, root, tvAppName, tvDateUsed, tvDeviceName);
    }
    // Resolves the id to its name in the form package:id/name, for example ending in
    // id/ivDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
