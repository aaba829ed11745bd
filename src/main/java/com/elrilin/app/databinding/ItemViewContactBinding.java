/*
 * Gives typed access to a contact row inflated from item_view_contact: a checkbox and three text
 * views under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which
 * looks up each child by ID and, when one is absent, throws with its name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewContactBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox cbContacts;

  public final ArabicTextView tvContact;

  public final ArabicTextView tvName;

  public final ArabicTextView tvProfileColor;

  public ItemViewContactBinding(ConstraintLayout rootView, CheckBox cbContacts,
      ArabicTextView tvContact, ArabicTextView tvName,
      ArabicTextView tvProfileColor) {
    this.rootView = rootView;
    this.cbContacts = cbContacts;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvProfileColor = tvProfileColor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  public static ItemViewContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout parameters but never attaches the root. The root is added
   * here only when attachToParent is true, and that case needs a non-null parent.
   */
  public static ItemViewContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewContactBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in field order and stop at the first null, leaving id set to that
    // child's ID for the message below.
    missingId: {
      id = R.id.cbContacts;
      CheckBox cbContacts = (CheckBox) ViewBindings.findChildViewById(rootView, id);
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemViewContactBinding((ConstraintLayout) rootView, cbContacts, tvContact, tvName,
          tvProfileColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
