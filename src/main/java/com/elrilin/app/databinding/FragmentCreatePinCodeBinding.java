/*
 * Connects the fragment_create_pin_code layout to typed fields. The inflate overloads load the
 * layout without attaching it, add it to the parent only when asked, then hand the root to bind.
 * bind finds each required child, wraps the two included layouts in their own binding classes, and
 * passes everything to the constructor. Callers therefore get either a fully filled object or a
 * NullPointerException that names the first missing view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentCreatePinCodeBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException when the object is built.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnSave;

  public final ConstraintLayout createPinRoot;

  /**
   * Holds the binding of the included progress loader, not its raw view, so its children are
   * reached through this object.
   */
  public final IncludeProgressLoaderBinding layoutProgress;

  public final PinView otpView;

  /**
   * A second PinView bound separately from otpView; this class only holds both and never compares
   * what they contain.
   */
  public final PinView otpViewConfirmPassword;

  public final ScrollView scrollView;

  /**
   * Like layoutProgress, this holds the binding of the included toolbar layout rather than the
   * view found under that ID.
   */
  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvConfirmCode;

  public final ArabicTextView tvDescription;

  public final ArabicTextView tvErrorConfirmCode;

  public final ArabicTextView tvErrorEnterCode;

  public final ArabicTextView tvTitle;

  /**
   * Only stores the references and checks nothing, so bind is the path that rejects missing child
   * views.
   */
  public FragmentCreatePinCodeBinding(ConstraintLayout rootView,
      ArabicTextView btnSave, ConstraintLayout createPinRoot,
      IncludeProgressLoaderBinding layoutProgress, PinView otpView,
      PinView otpViewConfirmPassword, ScrollView scrollView,
      ToolbarHeaderBinding toolbar, ArabicTextView tvConfirmCode,
      ArabicTextView tvDescription, ArabicTextView tvErrorConfirmCode,
      ArabicTextView tvErrorEnterCode, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.createPinRoot = createPinRoot;
    this.layoutProgress = layoutProgress;
    this.otpView = otpView;
    this.otpViewConfirmPassword = otpViewConfirmPassword;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvConfirmCode = tvConfirmCode;
    this.tvDescription = tvDescription;
    this.tvErrorConfirmCode = tvErrorConfirmCode;
    this.tvErrorEnterCode = tvErrorEnterCode;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so no parent layout params are applied to the root.
   */
  public static FragmentCreatePinCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreatePinCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_create_pin_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, for example one inflated elsewhere; children
   * are searched for inside rootView.
   */
  public static FragmentCreatePinCodeBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.createPinRoot;
      ConstraintLayout createPinRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createPinRoot == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so a missing include is reported as a
      // missing view before its own binding is built.
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.otpView;
      PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.otpViewConfirmPassword;
      PinView otpViewConfirmPassword = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpViewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view that is found but has another type throws ClassCastException here instead of the
      // missing-view exception.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvConfirmCode;
      ArabicTextView tvConfirmCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorConfirmCode;
      ArabicTextView tvErrorConfirmCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorConfirmCode == null) {
        break missingId;
      }

      id = R.id.tvErrorEnterCode;
      ArabicTextView tvErrorEnterCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterCode == null) {
        break missingId;
      }

      // The layout ID is tv_title while the field is tvTitle, so renaming the view in the layout
      // means changing this ID, not the field.
      id = R.id.tv_title;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCreatePinCodeBinding((ConstraintLayout) rootView, btnSave, createPinRoot,
          binding_layoutProgress, otpView, otpViewConfirmPassword, scrollView, binding_toolbar,
          tvConfirmCode, tvDescription, tvErrorConfirmCode, tvErrorEnterCode, tvTitle);
    }
    // id still holds the failed lookup, e.g. if otpView is absent the message ends with a name of
    // the package:id/otpView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
