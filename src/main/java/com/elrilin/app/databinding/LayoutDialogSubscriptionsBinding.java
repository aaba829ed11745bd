/*
 * Inflates the layout_dialog_subscriptions layout, or wraps an existing copy, and exposes final
 * typed references to its MaterialCardView root and five children. Three of the children are
 * buttons, one is a text view and one is a plain View. Both inflate overloads end in bind, which
 * resolves the children by id in a fixed order. It then returns the binding or throws for the
 * first child not found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;

public final class LayoutDialogSubscriptionsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPlaystoreSubscription;

  @NonNull
  public final AppCompatButton btnStripeSubscription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed only as View, so no cast is applied when it is looked up and any view type with this id
   * is accepted.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Stores the references as given; bind is what ensures each one is non-null before calling this.
   */
  public LayoutDialogSubscriptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnPlaystoreSubscription,
      @NonNull AppCompatButton btnStripeSubscription, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPlaystoreSubscription = btnPlaystoreSubscription;
    this.btnStripeSubscription = btnStripeSubscription;
    this.txtTitle = txtTitle;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so no parent-specific layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while attachToRoot stays false. The addView below
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSubscriptionsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Lookups run in this order: btnCancel, btnPlaystoreSubscription, btnStripeSubscription,
    // txtTitle, viewHorizontal. A break at any step skips the rest.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPlaystoreSubscription;
      AppCompatButton btnPlaystoreSubscription = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlaystoreSubscription == null) {
        break missingId;
      }

      id = R.id.btnStripeSubscription;
      AppCompatButton btnStripeSubscription = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStripeSubscription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      // Unlike the other lookups, this one has no cast, so only absence can make it fail.
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutDialogSubscriptionsBinding((MaterialCardView) rootView, btnCancel,
          btnPlaystoreSubscription, btnStripeSubscription, txtTitle, viewHorizontal);
    }
    // id still holds the failed lookup. For example, a missing btnStripeSubscription is reported
    // even if txtTitle is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
