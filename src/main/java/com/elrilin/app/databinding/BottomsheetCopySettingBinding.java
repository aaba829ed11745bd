/*
 * Binds the copy-setting sheet layout, rooted at a ConstraintLayout, to two AppCompatButtons and
 * two text views. It follows the same path as the other sheet bindings: inflate loads the layout
 * and optionally adds it to a parent, then bind looks up the four ids in order and throws, naming
 * the first one it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetCopySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ArabicTextView txtCopySetting;

  @NonNull
  public final ArabicTextView txtMessage;

  /**
   * Accepts the views as given; missing-view detection happens only in bind.
   */
  public BottomsheetCopySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOkay,
      @NonNull ArabicTextView txtCopySetting, @NonNull ArabicTextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.txtCopySetting = txtCopySetting;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCopySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCopySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the optional addView below is the only point at which the root joins
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_copy_setting, parent, false);
    // A true attachToParent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCopySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With four lookups, the reported id is whichever of btnCancel, btnOkay, txtCopySetting or
    // txtMessage is the first in that order to come back null.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      AppCompatButton btnOkay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.txtCopySetting;
      ArabicTextView txtCopySetting = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopySetting == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ArabicTextView txtMessage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout for this cast to succeed.
      return new BottomsheetCopySettingBinding((ConstraintLayout) rootView, btnCancel, btnOkay,
          txtCopySetting, txtMessage);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
