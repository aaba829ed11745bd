/*
 * Gives typed access to the item_device_permission layout: two images and a title under a
 * ConstraintLayout root. Both inflate overloads create the layout and pass it to bind. bind finds
 * the three children by id and builds the holder. The fields are final and refer to one view tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemDevicePermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPermissionList;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Stores the views as given; bind is the caller that guarantees each is non-null.
   */
  public ItemDevicePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPermissionList,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPermissionList = ivPermissionList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's XML layout params fit it; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_device_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The search runs beneath rootView, so the root itself cannot supply this id.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPermissionList;
      ImageView ivPermissionList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a missing child is reported before a wrong root
      // type.
      return new ItemDevicePermissionBinding((ConstraintLayout) rootView, ivIcon, ivPermissionList,
          tvTitle);
    }
    // Example: if ivIcon is found but ivPermissionList is not, id is R.id.ivPermissionList and
    // that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
