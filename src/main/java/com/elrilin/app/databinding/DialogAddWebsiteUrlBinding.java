/*
 * Binds dialog_add_website_url to a ConstraintLayout root with a save ArabicTextView, an EditText,
 * a close ImageView, and title and description texts. It uses the same child ID names as the
 * keystroke dialog binding. The inflate overloads create the tree and hand it to bind. bind
 * resolves each child in turn and throws a NullPointerException with the resource name of the
 * first one not found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogAddWebsiteUrlBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnAddKeywordSave;

  public final EditText editTextAddKeystrokes;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  public final ArabicTextView tvTitle;

  /**
   * The constructor takes the EditText and close icon before the root, so arguments must follow
   * this order, not the order of the fields.
   */
  public DialogAddWebsiteUrlBinding(EditText editTextAddKeystrokes, ImageView ivClose,
      ConstraintLayout rootView, ArabicTextView btnAddKeywordSave,
      ArabicTextView tvDescription, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddKeywordSave = btnAddKeywordSave;
    this.editTextAddKeystrokes = editTextAddKeystrokes;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAddWebsiteUrlBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  public static DialogAddWebsiteUrlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_website_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddWebsiteUrlBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddKeywordSave;
      ArabicTextView btnAddKeywordSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddKeywordSave == null) {
        break missingId;
      }

      // This lookup runs after the save button's, so a layout missing both reports
      // btnAddKeywordSave, the earlier one.
      id = R.id.editTextAddKeystrokes;
      EditText editTextAddKeystrokes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextAddKeystrokes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddWebsiteUrlBinding(editTextAddKeystrokes, ivClose,
          (ConstraintLayout) rootView, btnAddKeywordSave, tvDescription, tvTitle);
    }
    // The message is built from the ID left in id at the break, for example the one for tvTitle if
    // only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
