/*
 * Binds the include_auth_via layout and exposes its eight children as final fields: three
 * ArabicTextViews plus one more named btn, two image views, a LinearLayout container, and a
 * LoginButton widget. inflate creates the layout and hands the root to bind. bind resolves the
 * children in declaration order and throws a NullPointerException naming the first absent id.
 * Otherwise bind casts the root to ConstraintLayout and passes everything to the constructor.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeAuthViaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btn;

  public final ImageView ivFacebook;

  public final ImageView ivGoogle;

  public final LinearLayout llSignupSocialBtns;

  /**
   * Typed as the LoginButton class itself and not a plain View, so the login widget's own API is
   * reachable from this field without a cast.
   */
  public final LoginButton loginButton;

  public final ArabicTextView tvSignUp;

  public final ArabicTextView tvTermsCondition;

  public final ArabicTextView tvVia;

  public IncludeAuthViaBinding(ConstraintLayout rootView, ArabicTextView btn,
      ImageView ivFacebook, ImageView ivGoogle,
      LinearLayout llSignupSocialBtns, LoginButton loginButton,
      ArabicTextView tvSignUp, ArabicTextView tvTermsCondition,
      ArabicTextView tvVia) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.llSignupSocialBtns = llSignupSocialBtns;
    this.loginButton = loginButton;
    this.tvSignUp = tvSignUp;
    this.tvTermsCondition = tvTermsCondition;
    this.tvVia = tvVia;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeAuthViaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeAuthViaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_auth_via, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // inflater itself never attaches, so root stays this layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeAuthViaBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id that was
      // not found.
      id = R.id.btn;
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.llSignupSocialBtns;
      LinearLayout llSignupSocialBtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSignupSocialBtns == null) {
        break missingId;
      }

      // login_button is the only snake_case id in this layout; the field is loginButton. The cast
      // requires the XML element to be a LoginButton or a subclass of it.
      id = R.id.login_button;
      LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      ArabicTextView tvSignUp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      ArabicTextView tvTermsCondition = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvVia;
      ArabicTextView tvVia = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVia == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null. The root must be a ConstraintLayout or
      // this cast throws.
      return new IncludeAuthViaBinding((ConstraintLayout) rootView, btn, ivFacebook, ivGoogle,
          llSignupSocialBtns, loginButton, tvSignUp, tvTermsCondition, tvVia);
    }
    // getResourceName maps the failing id to a readable package:id/entry name. The
    // NullPointerException then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
