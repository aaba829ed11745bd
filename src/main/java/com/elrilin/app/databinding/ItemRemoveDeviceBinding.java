/*
 * Gives typed access to the views of the item_remove_device layout, whose root is a CardView.
 * inflate loads the layout and passes the root to bind. bind finds two buttons, a close image and
 * two text views by ID, then casts the root and builds the binding. The first missing child
 * triggers a NullPointerException naming its ID.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemRemoveDeviceBinding implements ViewBinding {
  /**
   * Root of the layout as a CardView, returned by getRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView txtDeleteAccount;

  @NonNull
  public final AppCompatTextView txtMessage;

  public ItemRemoveDeviceBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOkay, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView txtDeleteAccount, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails on addView; the view is inflated unattached so
   * bind receives the CardView root itself.
   */
  @NonNull
  public static ItemRemoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remove_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id set, skipping the constructor call.
    missingId: {
      // Lookups run btnCancel, btnOkay, ivClose, txtDeleteAccount, txtMessage, so with btnOkay and
      // txtMessage both absent the error names btnOkay.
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

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      AppCompatTextView txtDeleteAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the layout root is another type, even
      // though every child was found.
      return new ItemRemoveDeviceBinding((CardView) rootView, btnCancel, btnOkay, ivClose,
          txtDeleteAccount, txtMessage);
    }
    // The name comes from rootView's Resources in package:type/entry form, so a missing txtMessage
    // gives one ending in id/txtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
