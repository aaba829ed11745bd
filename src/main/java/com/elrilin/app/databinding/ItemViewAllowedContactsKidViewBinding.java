/*
 * Gives typed access to the views of the item_view_allowed_contacts_kid_view layout: a
 * checkbox-like image and three text views, held in final fields. Both inflate overloads end in
 * bind, which finds each child by id under the root and throws a NullPointerException naming the
 * first one it cannot find. Unlike the app item bindings, this one keeps no separate parent field;
 * the root is reached only through rootView or getRoot.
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

public final class ItemViewAllowedContactsKidViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbContacts;

  @NonNull
  public final ArabicTextView tvContact;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvProfileColor;

  /**
   * Assigns the fields without checks; only bind verifies that each view exists before calling it.
   */
  public ItemViewAllowedContactsKidViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbContacts, @NonNull ArabicTextView tvContact,
      @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvProfileColor) {
    this.rootView = rootView;
    this.cbContacts = cbContacts;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvProfileColor = tvProfileColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllowedContactsKidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllowedContactsKidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // passing null, as the one-argument inflate does, skips them.
    View root = inflater.inflate(R.layout.item_view_allowed_contacts_kid_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllowedContactsKidViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order cbContacts, tvContact, tvName, tvProfileColor, and the first null
    // ends the block. For example, if both tvName and tvProfileColor were missing, only tvName
    // would be named in the exception.
    missingId: {
      id = R.id.cbContacts;
      // The cast expects an ImageView under this id; a different view type there makes bind fail
      // with ClassCastException rather than the missing-view exception.
      ImageView cbContacts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbContacts == null) {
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

      id = R.id.tvProfileColor;
      ArabicTextView tvProfileColor = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemViewAllowedContactsKidViewBinding((ConstraintLayout) rootView, cbContacts,
          tvContact, tvName, tvProfileColor);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
