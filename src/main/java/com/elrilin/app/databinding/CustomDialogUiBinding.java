/*
 * Binds the custom dialog layout: a CardView root with an okay button, close and success images,
 * and a message TextView. inflate builds R.layout.custom_dialog_ui, and bind checks btnOkay,
 * imgClose, imgSuccess and txtMessage in that order. It throws NullPointerException with the name
 * of the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class CustomDialogUiBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtMessage;

  /**
   * Sets the five final references without checks; bind is the path that ensures none of them is
   * null.
   */
  public CustomDialogUiBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnOkay,
      @NonNull ImageView imgClose, @NonNull ImageView imgSuccess, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the parent only for LayoutParams; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // Cast to plain TextView, so any TextView subclass under this id is accepted.
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root must itself be a CardView; otherwise this cast throws ClassCastException after
      // all four children were found.
      return new CustomDialogUiBinding((CardView) rootView, btnOkay, imgClose, imgSuccess,
          txtMessage);
    }
    // id holds whichever of the four ids broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
