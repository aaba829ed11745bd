/*
 * Holds typed references to R.layout.include_edit_box_name: a ConstraintLayout root plus an
 * EditText, a TextInputLayout and two ArabicTextViews. Unlike IncludeEditBoxBinding, it has no
 * second field for the root and no tvYearsOld. inflate builds the tree, and bind resolves four
 * children by ID, building the holder only when all are found and otherwise throwing with the
 * first absent name.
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

public final class IncludeEditBoxNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView tvTitle;

  public IncludeEditBoxNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextInputLayout textInput,
      @NonNull ArabicTextView tvError, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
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
  public static IncludeEditBoxNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBoxNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call, so the result is the layout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.include_edit_box_name, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBoxNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The four lookups run in the order editText, textInput, tvError, tvTitle, and id tracks the
    // current one so the message can name it.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textInput;
      // A view with this ID that is not a TextInputLayout throws a ClassCastException before the
      // null check.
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

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces here.
      return new IncludeEditBoxNameBinding((ConstraintLayout) rootView, editText, textInput,
          tvError, tvTitle);
    }
    // Example: with editText present but textInput missing, the second lookup breaks out, the
    // message names textInput, and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
