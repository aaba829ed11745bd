/*
 * Holds typed references to the views of the delete-website dialog layout: a MaterialCardView root
 * with cancel and okay buttons, close and status images and a message text. A caller either
 * inflates the layout, which passes the new root to bind, or calls bind on a root it already has.
 * bind looks up each child by id in a fixed order and throws on the first one missing, so a
 * returned binding never holds a null field. The fields are final, so one binding stays tied to
 * one view tree.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

public final class LayoutDialogDeleteWebsiteBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final AppCompatTextView txtMessage;

  public LayoutDialogDeleteWebsiteBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOkay,
      @NonNull ImageView imgClose, @NonNull ImageView imgStatus,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.imgClose = imgClose;
    this.imgStatus = imgStatus;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card given to the constructor, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static LayoutDialogDeleteWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDeleteWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while attachToRoot false
    // keeps the view detached. Attaching happens on the next line instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_delete_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeleteWebsiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if btnOkay is absent, id is R.id.btnOkay when the block ends, and the cancel
    // button already found is dropped.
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

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so bind on a root of another class throws
      // ClassCastException here.
      return new LayoutDialogDeleteWebsiteBinding((MaterialCardView) rootView, btnCancel, btnOkay,
          imgClose, imgStatus, txtMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
