/*
 * Binds a two-button message dialog whose root is a MaterialCardView holding a title and a message
 * text. inflate hands the inflated view to bind, which looks up cancel, okay, message and title in
 * that order. It throws on the first missing one and otherwise builds the binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

/**
 * The root is a MaterialCardView, so getRoot returns that type, and bind casts the root to it.
 */
public final class LayoutDialogCopySettingBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor stores views as given. It does no null or type checks; those happen only in
   * bind.
   */
  public LayoutDialogCopySettingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOkay,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCopySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the dialog root's XML layout attributes are dropped,
    // and the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCopySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is deferred to addView below, so the
    // view joins the parent at most once.
    View root = inflater.inflate(R.layout.layout_dialog_copy_setting, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCopySettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // btnCancel is checked first. For example, a layout lacking both buttons reports only
      // btnCancel.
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

      // txtMessage and txtTitle share the AppCompatTextView type and are told apart only by id. If
      // the ids were swapped in the layout, the casts would still succeed.
      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView passes every child lookup and then fails here with
      // ClassCastException.
      return new LayoutDialogCopySettingBinding((MaterialCardView) rootView, btnCancel, btnOkay,
          txtMessage, txtTitle);
    }
    // The int id left by the last attempted lookup is resolved to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
