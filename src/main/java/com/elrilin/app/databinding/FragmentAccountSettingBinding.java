/*
 * Binds the fragment_account_setting layout to typed fields, including nested bindings for the
 * included toolbar header and progress view. inflate builds the tree without attaching it,
 * optionally adds it to parent, then calls bind. bind finds the nineteen children in a fixed order
 * and constructs the holder only when every one is present. The root must be a ConstraintLayout.
 * The first missing id aborts binding with a NullPointerException that names it, and children
 * after it are never looked up.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Held as an ArabicTextView; among the ed-prefixed fields only edFullName is an EditText.
   */
  @NonNull
  public final ArabicTextView edEmail;

  @NonNull
  public final EditText edFullName;

  @NonNull
  public final ArabicTextView edPassword;

  @NonNull
  public final ArabicTextView edPhoneNumber;

  /**
   * Nested binding created by bind from the child whose id is R.id.layoutToolbar, not a raw view.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  /**
   * Nested binding built from the child with id R.id.progress_view; the id uses an underscore even
   * though the field does not.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final ArabicTextView txtCountry;

  @NonNull
  public final ArabicTextView txtDeleteAccount;

  @NonNull
  public final ArabicTextView txtEmail;

  @NonNull
  public final ArabicTextView txtEmailVerify;

  @NonNull
  public final ArabicTextView txtFullName;

  @NonNull
  public final ArabicTextView txtPassword;

  @NonNull
  public final ArabicTextView txtPhoneNumber;

  @NonNull
  public final ArabicTextView txtSelectCountry;

  @NonNull
  public final ArabicTextView txtSelectTimeZone;

  @NonNull
  public final ArabicTextView txtTimeZone;

  /**
   * Stores the given references as they are. All lookups and presence checks live in bind, so
   * building an instance directly skips them.
   */
  public FragmentAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ArabicTextView edEmail,
      @NonNull EditText edFullName, @NonNull ArabicTextView edPassword,
      @NonNull ArabicTextView edPhoneNumber, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull CustomProgressViewBinding progressView, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout textInputPassword, @NonNull ArabicTextView txtCountry,
      @NonNull ArabicTextView txtDeleteAccount, @NonNull ArabicTextView txtEmail,
      @NonNull ArabicTextView txtEmailVerify, @NonNull ArabicTextView txtFullName,
      @NonNull ArabicTextView txtPassword, @NonNull ArabicTextView txtPhoneNumber,
      @NonNull ArabicTextView txtSelectCountry, @NonNull ArabicTextView txtSelectTimeZone,
      @NonNull ArabicTextView txtTimeZone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edEmail = edEmail;
    this.edFullName = edFullName;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.textInputPassword = textInputPassword;
    this.txtCountry = txtCountry;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtEmail = txtEmail;
    this.txtEmailVerify = txtEmailVerify;
    this.txtFullName = txtFullName;
    this.txtPassword = txtPassword;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSelectCountry = txtSelectCountry;
    this.txtSelectTimeZone = txtSelectTimeZone;
    this.txtTimeZone = txtTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind expects;
    // parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edEmail;
      ArabicTextView edEmail = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFullName;
      // Cast to EditText, while the other ed-prefixed ids are cast to ArabicTextView. Changing a
      // widget type in the layout means changing both this cast and the matching field.
      EditText edFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edFullName == null) {
        break missingId;
      }

      id = R.id.edPassword;
      ArabicTextView edPassword = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      ArabicTextView edPhoneNumber = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Included layouts are fetched as a plain View, because the nested binding class, not this
      // one, knows the type of their root.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Delegates to ToolbarHeaderBinding.bind on the found view. Anything that call throws
      // propagates out of this method uncaught, and the missing-id message below is not produced.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same pattern as the toolbar. Renaming the progress_view id in the layout means updating
      // R.id.progress_view here.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      // TextInputLayout comes from the Material components library; the cast fails with
      // ClassCastException if the layout uses another widget under this id.
      TextInputLayout textInputPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      ArabicTextView txtCountry = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      ArabicTextView txtDeleteAccount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ArabicTextView txtEmail = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailVerify;
      ArabicTextView txtEmailVerify = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmailVerify == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      ArabicTextView txtFullName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      ArabicTextView txtPassword = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      ArabicTextView txtPhoneNumber = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSelectCountry;
      ArabicTextView txtSelectCountry = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCountry == null) {
        break missingId;
      }

      id = R.id.txtSelectTimeZone;
      ArabicTextView txtSelectTimeZone = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTimeZone == null) {
        break missingId;
      }

      id = R.id.txtTimeZone;
      ArabicTextView txtTimeZone = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentAccountSettingBinding((ConstraintLayout) rootView, btnSave, edEmail,
          edFullName, edPassword, edPhoneNumber, binding_layoutToolbar, binding_progressView,
          scrollView, textInputPassword, txtCountry, txtDeleteAccount, txtEmail, txtEmailVerify,
          txtFullName, txtPassword, txtPhoneNumber, txtSelectCountry, txtSelectTimeZone,
          txtTimeZone);
    }
    // Example: if txtCountry and txtTimeZone are both absent, the loop breaks at txtCountry first,
    // so the message names com.elrilin.app:id/txtCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
