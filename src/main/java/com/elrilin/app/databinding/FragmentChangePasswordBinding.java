/*
 * Binds the change-password layout, rooted at a ConstraintLayout, to three TextInputLayout
 * wrappers, three AppCompatEditText fields, the save button, and nested bindings for the progress
 * view and toolbar. The root is exposed twice, as rootView and as changePassword. bind walks the
 * ids in order and builds the object only after all are found. Otherwise it throws a
 * NullPointerException with the name of the first missing id. inflate inflates without attaching,
 * optionally adds the root to the given parent, and binds the result.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns it from the root view itself, not from an id
   * lookup, so it can never be reported missing.
   */
  public final ConstraintLayout changePassword;

  public final TextInputLayout inputNewPassword;

  public final TextInputLayout oldPassowrdInput;

  public final TextInputLayout passwordTxt;

  public final CustomProgressViewBinding progressView;

  public final AppCompatButton saveBtn;

  public final ToolbarHeaderBinding toolbar;

  public final AppCompatEditText txtChangePassword;

  public final AppCompatEditText txtConformPassword;

  public final AppCompatEditText txtOldPassword;

  /**
   * Only stores references, so the caller must keep changePassword and rootView consistent when
   * calling it directly.
   */
  public FragmentChangePasswordBinding(ConstraintLayout rootView,
      ConstraintLayout changePassword, TextInputLayout inputNewPassword,
      TextInputLayout oldPassowrdInput, TextInputLayout passwordTxt,
      CustomProgressViewBinding progressView, AppCompatButton saveBtn,
      ToolbarHeaderBinding toolbar, AppCompatEditText txtChangePassword,
      AppCompatEditText txtConformPassword, AppCompatEditText txtOldPassword) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.inputNewPassword = inputNewPassword;
    this.oldPassowrdInput = oldPassowrdInput;
    this.passwordTxt = passwordTxt;
    this.progressView = progressView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
    this.txtChangePassword = txtChangePassword;
    this.txtConformPassword = txtConformPassword;
    this.txtOldPassword = txtOldPassword;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root. The parent only supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangePasswordBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself stands in for changePassword, so no lookup or null check is needed. This
      // cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout changePassword = (ConstraintLayout) rootView;

      id = R.id.input_new_password;
      TextInputLayout inputNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.old_passowrd_input;
      TextInputLayout oldPassowrdInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldPassowrdInput == null) {
        break missingId;
      }

      id = R.id.password_txt;
      TextInputLayout passwordTxt = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTxt == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progress_view = ViewBindings.findChildViewById(rootView, id);
      if (progress_view == null) {
        break missingId;
      }
      // Runs only after the null check, wrapping the included progress subtree in its own binding.
      CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progress_view);

      id = R.id.save_btn;
      AppCompatButton saveBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as a ToolbarHeaderBinding over the found view, not as the view itself.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.txt_change_password;
      AppCompatEditText txtChangePassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_conform_password;
      AppCompatEditText txtConformPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtConformPassword == null) {
        break missingId;
      }

      id = R.id.txt_old_password;
      AppCompatEditText txtOldPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtOldPassword == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as changePassword, so both fields
      // refer to the same layout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, changePassword,
          inputNewPassword, oldPassowrdInput, passwordTxt, progressView, saveBtn, binding_toolbar,
          txtChangePassword, txtConformPassword, txtOldPassword);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
