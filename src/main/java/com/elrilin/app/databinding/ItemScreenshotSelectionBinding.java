package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b8.a_2;
import b8.b_2;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of item_screenshot_selection. bind sets every field or throws, so none is null.
 */
public final class ItemScreenshotSelectionBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final AppCompatImageView ivAppIcon;

  public final AppCompatImageView ivDownload;

  public final AppCompatImageView ivImage;

  /**
   * Set by bind to the same object as rootView.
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

  public static ItemScreenshotSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because with attachToRoot true it would return the parent rather
   * than the new root that bind needs. attachToParent true requires a non-null parent.
   */
  public static ItemScreenshotSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screenshot_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemScreenshotSelectionBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) b_2.a(id, rootView);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = (AppCompatImageView) b_2.a(id, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = (AppCompatImageView) b_2.a(id, rootView);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) b_2.a(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // Records no id, so a root that is not a ConstraintLayout throws a ClassCastException before
      // the remaining lookups and without the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) b_2.a(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDateUsed;
      ArabicTextView tvDateUsed = (ArabicTextView) b_2.a(id, rootView);
      if (tvDateUsed == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ArabicTextView tvDeviceName = (ArabicTextView) b_2.a(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScreenshotSelectionBinding((ConstraintLayout) rootView, checkBox, ivAppIcon,
          ivDownload, ivImage, root, tvAppName, tvDateUsed, tvDeviceName);
    }
    // id is the first lookup that came back null; the ones after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
