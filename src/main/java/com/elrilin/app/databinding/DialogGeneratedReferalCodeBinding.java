/*
 * Binds the dialog_generated_referal_code layout: the ConstraintLayout root, three ArabicTextView
 * children (btnCancel, btnCopyCode and tvGenerateTheReferralCode), the EditText etReferralCode and
 * the ImageView ivClose. Either inflate overload inflates the layout, attaches it only on request
 * and passes the root to bind, which can also take a view inflated elsewhere. bind finds all five
 * children or throws naming the first missing one. The constructor takes its arguments in an order
 * that differs from the field order.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogGeneratedReferalCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnCancel;

  @NonNull
  public final ArabicTextView btnCopyCode;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArabicTextView tvGenerateTheReferralCode;

  /**
   * Arguments run etReferralCode, ivClose, root, btnCancel, btnCopyCode,
   * tvGenerateTheReferralCode. The btnCancel and btnCopyCode parameters are adjacent and share a
   * type, so swapping them would still compile.
   */
  public DialogGeneratedReferalCodeBinding(@NonNull EditText etReferralCode,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnCopyCode,
      @NonNull ArabicTextView tvGenerateTheReferralCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopyCode = btnCopyCode;
    this.etReferralCode = etReferralCode;
    this.ivClose = ivClose;
    this.tvGenerateTheReferralCode = tvGenerateTheReferralCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneratedReferalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneratedReferalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // but leaves it detached.
    View root = inflater.inflate(R.layout.dialog_generated_referal_code, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneratedReferalCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a miss, id still holds the failed ID. For example, a layout that has both btnCancel and
    // btnCopyCode but lacks etReferralCode reports etReferralCode, and ivClose is not checked.
    missingId: {
      id = R.id.btnCancel;
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      ArabicTextView btnCopyCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.etReferralCode;
      EditText etReferralCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGenerateTheReferralCode;
      ArabicTextView tvGenerateTheReferralCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTheReferralCode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogGeneratedReferalCodeBinding(etReferralCode, ivClose,
          (ConstraintLayout) rootView, btnCancel, btnCopyCode, tvGenerateTheReferralCode);
    }
    // Converts the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
