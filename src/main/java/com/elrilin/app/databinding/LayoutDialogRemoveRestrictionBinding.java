/*
 * Inflates the layout_dialog_remove_restriction layout, or wraps an already inflated copy, and
 * exposes final typed references to its root ConstraintLayout and its seven named children. One
 * child is wrapped in a nested ToolbarHeaderBinding. Both inflate overloads end in bind, so every
 * instance comes out of bind. bind looks each child up by id in a fixed order, then either builds
 * the object or throws. After construction, nothing in the object changes.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutDialogRemoveRestrictionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final ImageView imgRequestSuccess;

  @NonNull
  public final LinearLayoutCompat lLConfirmationBox;

  /**
   * Nested binding for the included header. It is built by ToolbarHeaderBinding.bind from the view
   * found under layoutToolbar, so the header's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final AppCompatTextView tvDialogDescription;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each one was
   * found and cast to the declared type.
   */
  public LayoutDialogRemoveRestrictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOkay,
      @NonNull ImageView imgRequestSuccess, @NonNull LinearLayoutCompat lLConfirmationBox,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull AppCompatTextView tvDialogDescription,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.imgRequestSuccess = imgRequestSuccess;
    this.lLConfirmationBox = lLConfirmationBox;
    this.layoutToolbar = layoutToolbar;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutDialogRemoveRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRemoveRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params that
    // suit that parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_dialog_remove_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRemoveRestrictionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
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

      id = R.id.imgRequestSuccess;
      ImageView imgRequestSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRequestSuccess == null) {
        break missingId;
      }

      id = R.id.lLConfirmationBox;
      LinearLayoutCompat lLConfirmationBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lLConfirmationBox == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Kept as a plain View because it only feeds ToolbarHeaderBinding.bind and is not stored
      // itself.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.tvDialogDescription;
      AppCompatTextView tvDialogDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      // A child with an unexpected type fails the same way at its own cast above.
      return new LayoutDialogRemoveRestrictionBinding((ConstraintLayout) rootView, btnCancel,
          btnOkay, imgRequestSuccess, lLConfirmationBox, binding_layoutToolbar, tvDialogDescription,
          tvDialogTitle);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, if btnCancel was found but btnOkay was not, the message names btnOkay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
