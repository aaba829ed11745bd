/*
 * Holds the button and description text of the success dialog shown after deleting call logs,
 * bound on a ConstraintLayout root. inflate builds that layout and passes its root to bind; bind
 * finds both ids or throws NullPointerException naming the first missing one.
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

public final class DialogSuccessCallLogDeleteBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btn;

  @NonNull
  public final ArabicTextView tvDescription;

  public DialogSuccessCallLogDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btn, @NonNull ArabicTextView tvDescription) {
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
  public static DialogSuccessCallLogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessCallLogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException on the add.
    View root = inflater.inflate(R.layout.dialog_success_call_log_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessCallLogDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in "id".
    int id;
    // Lookups search below rootView only; btn is tried before tvDescription, so btn is the one
    // reported when both are absent.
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

      return new DialogSuccessCallLogDeleteBinding((ConstraintLayout) rootView, btn, tvDescription);
    }
    // Resolves the failed int id to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
