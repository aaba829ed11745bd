/*
 * Binds dialog_add_keystrokes: a ConstraintLayout root with a save ArabicTextView, an EditText for
 * input, a close ImageView, and title and description texts. inflate builds the tree and delegates
 * to bind. bind finds the five children in order and constructs the binding only if all exist;
 * otherwise it throws a NullPointerException naming the first missing one.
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

public final class DialogAddKeystrokesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnAddKeywordSave;

  public final EditText editTextAddKeystrokes;

  public final ImageView ivClose;

  public final ArabicTextView tvDescription;

  public final ArabicTextView tvTitle;

  /**
   * Parameter order is not field order: the EditText and close icon come first and the root third,
   * so callers must follow this signature rather than the field list.
   */
  public DialogAddKeystrokesBinding(EditText editTextAddKeystrokes, ImageView ivClose,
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

  public static DialogAddKeystrokesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddKeystrokesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_keystrokes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddKeystrokesBinding bind(View rootView) {
    int id;
    missingId: {
      // If btnAddKeywordSave is absent, the block is left at once with id still
      // R.id.btnAddKeywordSave, and no later lookup runs.
      id = R.id.btnAddKeywordSave;
      ArabicTextView btnAddKeywordSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddKeywordSave == null) {
        break missingId;
      }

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

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new DialogAddKeystrokesBinding(editTextAddKeystrokes, ivClose,
          (ConstraintLayout) rootView, btnAddKeywordSave, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
