/*
 * Binds a dialog on a MaterialCardView root with one okay button, a close image, an
 * AppCompatTextView and an ArabicTextView message. inflate leads into bind. bind checks the four
 * children in order and throws on the first that is missing, and otherwise returns a binding
 * holding all of them.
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
import com.elrilin.app.utility.ArabicTextView;

/**
 * Every field is final and non-null once bind returns, because the constructor is reached only
 * after all four lookups succeed.
 */
public final class LayoutDialogDeleteChildDeviceBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatTextView txtDeleteAccount;

  /**
   * txtMessage is typed ArabicTextView, so the layout's view with this id must be that class, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ArabicTextView txtMessage;

  public LayoutDialogDeleteChildDeviceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnOkay, @NonNull ImageView imgClose,
      @NonNull AppCompatTextView txtDeleteAccount, @NonNull ArabicTextView txtMessage) {
    this.rootView = rootView;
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
  public static LayoutDialogDeleteChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDeleteChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to addView below, so the view
    // is added at most once.
    View root = inflater.inflate(R.layout.layout_dialog_delete_child_device, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeleteChildDeviceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // btnOkay is the first lookup. For example, a layout missing both btnOkay and txtMessage
      // reports only btnOkay.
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

      // The message view is cast to ArabicTextView, not AppCompatTextView. A plain text view under
      // this id fails with ClassCastException.
      id = R.id.txtMessage;
      ArabicTextView txtMessage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The MaterialCardView cast on the root runs only after all four children are found.
      return new LayoutDialogDeleteChildDeviceBinding((MaterialCardView) rootView, btnOkay, imgClose,
          txtDeleteAccount, txtMessage);
    }
    // The stored id is resolved to its full resource name, so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
