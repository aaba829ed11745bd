/*
 * Holds the two views of the success dialog, a button and a description text, under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, which looks up both
 * ids and throws, naming the first one missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogSuccessBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btn;

  @NonNull
  public final ArabicTextView tvDescription;

  public DialogSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ArabicTextView btn,
      @NonNull ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    // btn is checked first, so if both views are absent the message names btn.
    missingId: {
      id = R.id.btn;
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogSuccessBinding((ConstraintLayout) rootView, btn, tvDescription);
    }
    // The name comes from the int id, as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
