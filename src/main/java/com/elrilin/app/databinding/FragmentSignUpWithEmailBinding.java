/*
 * Wraps the email sign-up screen's inflated view tree in one object, with a typed, final field for
 * each required child view, so callers reach controls without repeated lookups. The two inflate
 * methods build the tree from R.layout.fragment_sign_up_with_email and pass it to bind. bind finds
 * each child by ID, wraps the seven included sub-layouts in their own binding classes, and creates
 * the instance through the constructor. bind either returns a binding with every field found or
 * throws before any instance exists, so a partly filled binding is never produced.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * All fields are final and set once by the constructor, and getRoot returns the same
 * RelativeLayout that bind received.
 */
public final class FragmentSignUpWithEmailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArabicTextView btnSignUp;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final IncludeEditBoxPasswordBinding editBoxConfirmPassword;

  @NonNull
  public final IncludeEditBoxBinding editBoxEmail;

  @NonNull
  public final IncludeEditBoxNameBinding editBoxName;

  @NonNull
  public final IncludeEditBoxPasswordBinding editBoxPassword;

  @NonNull
  public final IncludeEditReferrelBoxBinding editBoxReferralCode;

  @NonNull
  public final AutoCompleteTextView editTextCountry;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding signupDetailsToolbar;

  @NonNull
  public final ConstraintLayout signupRoot;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final ArabicTextView tvAgree;

  @NonNull
  public final ArabicTextView tvCountryTitle;

  @NonNull
  public final ArabicTextView tvError;

  public FragmentSignUpWithEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ArabicTextView btnSignUp, @NonNull MaterialCheckBox checkBox,
      @NonNull IncludeEditBoxPasswordBinding editBoxConfirmPassword,
      @NonNull IncludeEditBoxBinding editBoxEmail, @NonNull IncludeEditBoxNameBinding editBoxName,
      @NonNull IncludeEditBoxPasswordBinding editBoxPassword,
      @NonNull IncludeEditReferrelBoxBinding editBoxReferralCode,
      @NonNull AutoCompleteTextView editTextCountry, @NonNull ConstraintLayout layoutCountry,
      @NonNull LinearLayout llPassword,
      @NonNull CustomProgressViewBinding progressView, @NonNull ScrollView scrollView,
      @NonNull ToolbarHeaderBinding signupDetailsToolbar,
      @NonNull ConstraintLayout signupRoot, @NonNull TextInputLayout textInput,
      @NonNull ArabicTextView tvAgree, @NonNull ArabicTextView tvCountryTitle,
      @NonNull ArabicTextView tvError) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.checkBox = checkBox;
    this.editBoxConfirmPassword = editBoxConfirmPassword;
    this.editBoxEmail = editBoxEmail;
    this.editBoxName = editBoxName;
    this.editBoxPassword = editBoxPassword;
    this.editBoxReferralCode = editBoxReferralCode;
    this.editTextCountry = editTextCountry;
    this.layoutCountry = layoutCountry;
    this.llPassword = llPassword;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.signupDetailsToolbar = signupDetailsToolbar;
    this.signupRoot = signupRoot;
    this.textInput = textInput;
    this.tvAgree = tvAgree;
    this.tvCountryTitle = tvCountryTitle;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent's type without adding the root; the add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_sign_up_with_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because a null parent makes
      // this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpWithEmailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup in this block breaks out to the throw below at the first missing view, and the
    // only normal exit is the final return, so code after the block runs only on failure. The
    // label shares its name with the String local below, which Java allows because labels and
    // variables are in separate namespaces.
    missingId: {
      id = R.id.btnSignUp;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing matches. The cast throws ClassCastException if the layout gives this ID a
      // view of another type.
      ArabicTextView btnSignUp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editBoxConfirmPassword;
      View editBoxConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editBoxConfirmPassword == null) {
        break missingId;
      }
      // The include's root goes straight to its own binding's bind, so its inner views are
      // resolved now, before any later outer ID is checked, and a failure inside it comes from
      // that nested call.
      IncludeEditBoxPasswordBinding binding_editBoxConfirmPassword = IncludeEditBoxPasswordBinding.bind(editBoxConfirmPassword);

      id = R.id.editBoxEmail;
      View editBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (editBoxEmail == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxEmail = IncludeEditBoxBinding.bind(editBoxEmail);

      id = R.id.editBoxName;
      View editBoxName = ViewBindings.findChildViewById(rootView, id);
      if (editBoxName == null) {
        break missingId;
      }
      IncludeEditBoxNameBinding binding_editBoxName = IncludeEditBoxNameBinding.bind(editBoxName);

      id = R.id.editBoxPassword;
      View editBoxPassword = ViewBindings.findChildViewById(rootView, id);
      if (editBoxPassword == null) {
        break missingId;
      }
      IncludeEditBoxPasswordBinding binding_editBoxPassword = IncludeEditBoxPasswordBinding.bind(editBoxPassword);

      id = R.id.editBoxReferralCode;
      View editBoxReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (editBoxReferralCode == null) {
        break missingId;
      }
      IncludeEditReferrelBoxBinding binding_editBoxReferralCode = IncludeEditReferrelBoxBinding.bind(editBoxReferralCode);

      id = R.id.editTextCountry;
      AutoCompleteTextView editTextCountry = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      ConstraintLayout layoutCountry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signupDetailsToolbar;
      View signupDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupDetailsToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_signupDetailsToolbar = ToolbarHeaderBinding.bind(signupDetailsToolbar);

      id = R.id.signupRoot;
      ConstraintLayout signupRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signupRoot == null) {
        break missingId;
      }

      id = R.id.textInput;
      TextInputLayout textInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ArabicTextView tvAgree = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      ArabicTextView tvCountryTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; nested bindings are passed in place of
      // their raw root views.
      return new FragmentSignUpWithEmailBinding((RelativeLayout) rootView, btnSignUp, checkBox,
          binding_editBoxConfirmPassword, binding_editBoxEmail, binding_editBoxName,
          binding_editBoxPassword, binding_editBoxReferralCode, editTextCountry, layoutCountry,
          llPassword, binding_progressView, scrollView, binding_signupDetailsToolbar,
          signupRoot, textInput, tvAgree, tvCountryTitle, tvError);
    }
    // Lookups run in a fixed order and stop at the first gap, so each call reports only one
    // missing view. Example: if btnSignUp is present and checkBox is absent, id holds
    // R.id.checkBox, getResourceName gives a name ending in id/checkBox, and the message is
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
