/*
 * Holds typed references to R.layout.include_edit_box: a ConstraintLayout root, an EditText, a
 * Material TextInputLayout and three ArabicTextViews. layoutEmail refers to the root itself.
 * inflate builds the tree, and bind resolves five children by ID in order. It constructs the
 * holder only when all five exist and otherwise throws with the first missing name.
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

public final class IncludeEditBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Set by bind from the root, so it is the same ConstraintLayout instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView tvYearsOld;

  public IncludeEditBoxBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ConstraintLayout layoutEmail, @NonNull TextInputLayout textInput,
      @NonNull ArabicTextView tvError, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView tvYearsOld) {
    this.rootView = rootView;
    this.editText = editText;
    this.layoutEmail = layoutEmail;
    this.textInput = textInput;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvYearsOld = tvYearsOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attaching, if
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.include_edit_box, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each search, so a break always leaves the ID of the failed lookup.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast here, between the editText and textInput lookups. A root of another type
      // throws a ClassCastException after editText has already been found.
      ConstraintLayout layoutEmail = (ConstraintLayout) rootView;

      id = R.id.textInput;
      // A view at this ID that is not a TextInputLayout fails the cast with a ClassCastException
      // rather than the missing-view error.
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

      id = R.id.tvYearsOld;
      ArabicTextView tvYearsOld = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearsOld == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutEmail.
      return new IncludeEditBoxBinding((ConstraintLayout) rootView, editText, layoutEmail,
          textInput, tvError, tvTitle, tvYearsOld);
    }
    // Example: if only tvYearsOld is absent, four lookups succeed, and the exception names
    // tvYearsOld.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
