/*
 * Binds a confirmation dialog on a MaterialCardView root with cancel and okay buttons, a close
 * image and two AppCompatTextViews. The inflate overloads end in bind, which checks five children
 * in a fixed order before constructing the binding. Any missing child stops it with a
 * NullPointerException naming that child.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

/**
 * Instances are plain holders of final view references. Each bind or inflate call makes a new one,
 * and nothing is shared between them.
 */
public final class LayoutDialogDeleteChildBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView imgClose;

  /**
   * txtDeleteAccount and txtMessage have the same type, so only their ids keep them apart. A swap
   * in the layout would go unnoticed by bind.
   */
  @NonNull
  public final AppCompatTextView txtDeleteAccount;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Argument order matches the lookup order in bind. No checks run here, so direct callers must
   * pass real views.
   */
  public LayoutDialogDeleteChildBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOkay,
      @NonNull ImageView imgClose, @NonNull AppCompatTextView txtDeleteAccount,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.imgClose = imgClose;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDeleteChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate with a null parent and no attaching, so the root's XML layout
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDeleteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself. The next step adds the view only on request, so it is added
    // at most once.
    View root = inflater.inflate(R.layout.layout_dialog_delete_child, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeleteChildBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // Lookups run btnCancel, btnOkay, imgClose, txtDeleteAccount, txtMessage. The first null
      // stops the block, and later ids are never tried.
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

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      AppCompatTextView txtDeleteAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      // If a view with this id exists but is not an AppCompatTextView, the cast throws
      // ClassCastException instead of reporting a missing view.
      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class fails with ClassCastException only after
      // all five children are found.
      return new LayoutDialogDeleteChildBinding((MaterialCardView) rootView, btnCancel, btnOkay,
          imgClose, txtDeleteAccount, txtMessage);
    }
    // For example, with only imgClose absent, both buttons have already been found, id holds
    // R.id.imgClose, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
