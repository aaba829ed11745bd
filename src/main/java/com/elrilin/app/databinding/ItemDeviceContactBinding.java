package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import b8.a_2;
import b8.b_2;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of item_device_contact. Only rootView is kept as the root; there is no separate
 * root field.
 */
public final class ItemDeviceContactBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * Typed ArabicTextView despite its prefix, so it cannot be used as an ImageView.
   */
  @NonNull
  public final ArabicTextView ivProfilePic;

  @NonNull
  public final ArabicTextView tvContact;

  @NonNull
  public final ArabicTextView tvName;

  public ItemDeviceContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock,
      @NonNull ArabicTextView ivProfilePic, @NonNull ArabicTextView tvContact,
      @NonNull ArabicTextView tvName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivProfilePic = ivProfilePic;
    this.tvContact = tvContact;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    // Checks run ivLock, ivProfilePic, tvContact, tvName; the first absent id is the one reported.
    missingId: {
      id = R.ViewId.ivLock;
      ImageView ivLock = (ImageView) b_2.a(id, rootView);
      if (ivLock == null) {
        break missingId;
      }

      id = R.ViewId.ivProfilePic;
      // The layout must declare an ArabicTextView under ivProfilePic. An ImageView there throws
      // ClassCastException here rather than the missing-view exception.
      ArabicTextView ivProfilePic = (ArabicTextView) b_2.a(id, rootView);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.ViewId.tvContact;
      ArabicTextView tvContact = (ArabicTextView) b_2.a(id, rootView);
      if (tvContact == null) {
        break missingId;
      }

      id = R.ViewId.tvName;
      ArabicTextView tvName = (ArabicTextView) b_2.a(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceContactBinding((ConstraintLayout) rootView, ivLock, ivProfilePic,
          tvContact, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
