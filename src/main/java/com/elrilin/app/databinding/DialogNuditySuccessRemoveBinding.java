/*
 * Binds the layout R.layout.dialog_nudity_success_remove to four typed children under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up btn,
 * imageView, ivClose and tvDescription in that order and throws NullPointerException naming the
 * first one missing. The constructor takes both ImageView parameters before the root.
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

public final class DialogNuditySuccessRemoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArabicTextView tvDescription;

  /**
   * imageView and ivClose are adjacent and share a type, so swapped arguments would compile
   * unnoticed. bind passes them in this order.
   */
  public DialogNuditySuccessRemoveBinding(@NonNull ImageView imageView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootView, @NonNull ArabicTextView btn,
      @NonNull ArabicTextView tvDescription) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNuditySuccessRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNuditySuccessRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attachment is done separately below. A null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_nudity_success_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNuditySuccessRemoveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup breaks out with id naming the missing view. For example, if ivClose is
    // absent, btn and imageView are found, the message names R.id.ivClose, and tvDescription is
    // not checked.
    missingId: {
      id = R.id.btn;
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Runs only after every lookup succeeded. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new DialogNuditySuccessRemoveBinding(imageView, ivClose, (ConstraintLayout) rootView,
          btn, tvDescription);
    }
    // Converts the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
