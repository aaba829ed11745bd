/*
 * Binds the fragment_signup layout the same way: inflate builds the view tree, bind finds every
 * required child by ID in a fixed order, and the constructor stores them in final fields.
 * Twenty-nine children are required. Two of them, fab_layout and progress_view, are wrapped in
 * their own binding classes, and the rest are typed views such as ImageView, LoginButton and
 * TextInputLayout. One missing ID stops the whole bind with an exception that names it, so callers
 * get either a fully filled binding or none.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * getRoot returns the RelativeLayout that bind cast from its argument, and no field changes after
 * the constructor runs.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final AutoCompleteTextView editTextCountry;

  @NonNull
  public final FrameLayout fabBackground;

  @NonNull
  public final ViewFabLayoutBinding fabLayout;

  @NonNull
  public final RelativeLayout fabRl;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivParentalLogo;

  @NonNull
  public final ImageView ivSignUpWithEmail;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ImageView llLoginWithFacebook;

  @NonNull
  public final ImageView llLoginWithGoogle;

  @NonNull
  public final ImageView llSignUpWithEmailParent;

  @NonNull
  public final ConstraintLayout llSocialBtn;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ArabicTextView signUpWithFacebook;

  @NonNull
  public final ConstraintLayout signupRoot;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final ArabicTextView tvBestParentAppLabel;

  @NonNull
  public final ArabicTextView tvCallDesc;

  @NonNull
  public final ArabicTextView tvCallTitle;

  @NonNull
  public final ArabicTextView tvCountryTitle;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView tvGoogleLogin;

  @NonNull
  public final ArabicTextView tvLogin;

  @NonNull
  public final ArabicTextView tvSignUpWithEmail;

  @NonNull
  public final ArabicTextView tvTermsCondition;

  /**
   * Argument order matches the field order and must match the positional call at the end of bind.
   * Many parameters share a type, such as the ten ArabicTextView ones and the seven ImageView
   * ones, so a swapped pair still compiles and binds the wrong view without any error.
   */
  public FragmentSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull AutoCompleteTextView editTextCountry,
      @NonNull FrameLayout fabBackground, @NonNull ViewFabLayoutBinding fabLayout,
      @NonNull RelativeLayout fabRl, @NonNull ImageView ivCall, @NonNull ImageView ivGoogle,
      @NonNull ImageView ivParentalLogo, @NonNull ImageView ivSignUpWithEmail,
      @NonNull ConstraintLayout layoutCountry, @NonNull ImageView llLoginWithFacebook,
      @NonNull ImageView llLoginWithGoogle, @NonNull ImageView llSignUpWithEmailParent,
      @NonNull ConstraintLayout llSocialBtn, @NonNull LoginButton loginButton,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollView, @NonNull ArabicTextView signUpWithFacebook,
      @NonNull ConstraintLayout signupRoot, @NonNull TextInputLayout textInput,
      @NonNull ArabicTextView tvBestParentAppLabel, @NonNull ArabicTextView tvCallDesc,
      @NonNull ArabicTextView tvCallTitle, @NonNull ArabicTextView tvCountryTitle,
      @NonNull ArabicTextView tvError, @NonNull ArabicTextView tvGoogleLogin,
      @NonNull ArabicTextView tvLogin, @NonNull ArabicTextView tvSignUpWithEmail,
      @NonNull ArabicTextView tvTermsCondition) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.editTextCountry = editTextCountry;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.fabRl = fabRl;
    this.ivCall = ivCall;
    this.ivGoogle = ivGoogle;
    this.ivParentalLogo = ivParentalLogo;
    this.ivSignUpWithEmail = ivSignUpWithEmail;
    this.layoutCountry = layoutCountry;
    this.llLoginWithFacebook = llLoginWithFacebook;
    this.llLoginWithGoogle = llLoginWithGoogle;
    this.llSignUpWithEmailParent = llSignUpWithEmailParent;
    this.llSocialBtn = llSocialBtn;
    this.loginButton = loginButton;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.signUpWithFacebook = signUpWithFacebook;
    this.signupRoot = signupRoot;
    this.textInput = textInput;
    this.tvBestParentAppLabel = tvBestParentAppLabel;
    this.tvCallDesc = tvCallDesc;
    this.tvCallTitle = tvCallTitle;
    this.tvCountryTitle = tvCountryTitle;
    this.tvError = tvError;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLogin = tvLogin;
    this.tvSignUpWithEmail = tvSignUpWithEmail;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only supplies layout
    // params here and the attach happens in one explicit step afterwards.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Same single-exit block as the email binding: each failed lookup jumps past the return to the
    // error path, and the ID reported is whichever one was set last.
    missingId: {
      id = R.id.FrameLayout1;
      // Searches only below rootView, so a root whose own ID is FrameLayout1 would not satisfy
      // this lookup.
      FrameLayout FrameLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.editTextCountry;
      AutoCompleteTextView editTextCountry = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextCountry == null) {
        break missingId;
      }

      id = R.id.fab_background;
      FrameLayout fabBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      View fabLayout = ViewBindings.findChildViewById(rootView, id);
      // Found first as a plain View, because only ViewFabLayoutBinding knows the include's root
      // type; its bind then resolves the views inside it right away.
      if (fabLayout == null) {
        break missingId;
      }
      ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

      id = R.id.fabRl;
      RelativeLayout fabRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabRl == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivParentalLogo;
      ImageView ivParentalLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivParentalLogo == null) {
        break missingId;
      }

      id = R.id.ivSignUpWithEmail;
      ImageView ivSignUpWithEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpWithEmail == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      ConstraintLayout layoutCountry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.llLoginWithFacebook;
      ImageView llLoginWithFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llLoginWithFacebook == null) {
        break missingId;
      }

      id = R.id.llLoginWithGoogle;
      ImageView llLoginWithGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llLoginWithGoogle == null) {
        break missingId;
      }

      id = R.id.llSignUpWithEmailParent;
      ImageView llSignUpWithEmailParent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llSignUpWithEmailParent == null) {
        break missingId;
      }

      id = R.id.llSocialBtn;
      ConstraintLayout llSocialBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSocialBtn == null) {
        break missingId;
      }

      id = R.id.login_button;
      // The cast needs the view at login_button to be a LoginButton or a subclass of it; any other
      // class throws ClassCastException rather than the missing-view error.
      LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Binds the progress include immediately, so any failure inside it stops the method before
      // scrollView and the later IDs are looked up.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signUpWithFacebook;
      ArabicTextView signUpWithFacebook = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpWithFacebook == null) {
        break missingId;
      }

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

      id = R.id.tvBestParentAppLabel;
      ArabicTextView tvBestParentAppLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestParentAppLabel == null) {
        break missingId;
      }

      id = R.id.tvCallDesc;
      ArabicTextView tvCallDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallDesc == null) {
        break missingId;
      }

      id = R.id.tvCallTitle;
      ArabicTextView tvCallTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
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

      id = R.id.tvGoogleLogin;
      ArabicTextView tvGoogleLogin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ArabicTextView tvLogin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignUpWithEmail;
      ArabicTextView tvSignUpWithEmail = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpWithEmail == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      ArabicTextView tvTermsCondition = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null; the arguments must line up
      // one by one with the constructor's parameters.
      return new FragmentSignupBinding((RelativeLayout) rootView, FrameLayout1, editTextCountry,
          fabBackground, binding_fabLayout, fabRl, ivCall, ivGoogle, ivParentalLogo,
          ivSignUpWithEmail, layoutCountry, llLoginWithFacebook, llLoginWithGoogle,
          llSignUpWithEmailParent, llSocialBtn, loginButton, binding_progressView, scrollView,
          signUpWithFacebook, signupRoot, textInput, tvBestParentAppLabel, tvCallDesc, tvCallTitle,
          tvCountryTitle, tvError, tvGoogleLogin, tvLogin, tvSignUpWithEmail, tvTermsCondition);
    }
    // Runs only after a break. Example: if every view up to login_button is found but
    // progress_view is absent, id equals R.id.progress_view and the message ends with a resource
    // name ending in id/progress_view. The exception thrown is a NullPointerException carrying
    // that message, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
