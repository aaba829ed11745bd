/*
 * Gives typed access to the item_device_contact layout: an image and three ArabicTextView children
 * under a ConstraintLayout root. Both inflate overloads create the layout and pass it to bind.
 * bind looks up all four children and builds the holder.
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

public final class ItemDeviceContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; no separate root field is kept here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  /**
   * Declared and cast as ArabicTextView, so the layout's view with this id must be an
   * ArabicTextView, or bind throws ClassCastException.
   */
  @NonNull
  public final ArabicTextView ivProfilePic;

  @NonNull
  public final ArabicTextView tvContact;

  @NonNull
  public final ArabicTextView tvName;

  /**
   * Stores the views as given, in a fixed positional order; bind is the caller that checks each is
   * non-null.
   */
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
    // The parent only shapes the root's layout params during inflation; attaching happens
    // separately, and a null parent with attachToParent true fails at addView.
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
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // The result of each lookup is cast to the declared type, so a mismatched XML class fails
      // here rather than through the missing-view path.
      ArabicTextView ivProfilePic = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvContact;
      ArabicTextView tvContact = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemDeviceContactBinding((ConstraintLayout) rootView, ivLock, ivProfilePic,
          tvContact, tvName);
    }
    // Example: with ivLock and ivProfilePic present but tvContact absent, id holds R.id.tvContact
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
