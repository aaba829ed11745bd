/*
 * Holds typed references to R.layout.include_edit_box_password: a ConstraintLayout root, also
 * exposed as layoutPassword, plus an EditText, a TextInputLayout and two ArabicTextViews. inflate
 * builds the tree, and bind resolves four children by ID. It builds the holder only once all are
 * found and otherwise throws with the first absent name. Its fields match IncludeEditBoxBinding's,
 * minus tvYearsOld and with layoutPassword in place of layoutEmail.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeEditBoxPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Set by bind from the root itself, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutPassword;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView tvTitle;

  public IncludeEditBoxPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ConstraintLayout layoutPassword,
      @NonNull TextInputLayout textInput, @NonNull ArabicTextView tvError,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutPassword = layoutPassword;
    this.textInput = textInput;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditBoxPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBoxPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.include_edit_box_password, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBoxPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each search, so a break leaves the failing ID for the message.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast here, after editText is found. A root that is not a ConstraintLayout
      // throws a ClassCastException before textInput is searched.
      ConstraintLayout layoutPassword = (ConstraintLayout) rootView;

      id = R.id.textInput;
      // A view with this ID that is not a TextInputLayout fails the cast rather than being
      // reported as missing.
      TextInputLayout textInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and layoutPassword.
      return new IncludeEditBoxPasswordBinding((ConstraintLayout) rootView, editText,
          layoutPassword, textInput, tvError, tvTitle);
    }
    // Example: if tvError is absent, editText and textInput succeed, the third lookup breaks out,
    // and the exception names tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
