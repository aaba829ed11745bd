/*
 * Holds typed references to the login-child layout's views, so callers reach them without repeated
 * id lookups. Either inflate overload loads the layout and passes its root to bind. bind looks up
 * fifteen children by id, wraps the seven included sections in their own binding objects, and
 * keeps the other eight as plain views. The object is built only when every lookup succeeds; a
 * layout lacking any of these ids makes bind throw instead of returning a partial binding. getRoot
 * returns the outer ConstraintLayout for the host to display.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentLoginChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of an included section, not a raw view, so the section's inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeChildLoginBinding btnCode;

  @NonNull
  public final ArabicTextView btnLogin;

  /**
   * Same binding type as btnCode, so the two share one inner view structure and differ only in
   * which view they were bound from.
   */
  @NonNull
  public final IncludeChildLoginBinding btnQr;

  @NonNull
  public final IncludeEditBoxBinding editBoxEmail;

  /**
   * A different binding type from editBoxEmail, so the password box exposes its own set of inner
   * fields.
   */
  @NonNull
  public final IncludeEditBoxPasswordBinding editBoxPassword;

  @NonNull
  public final FrameLayout fabBackground;

  @NonNull
  public final ViewFabLayoutBinding fabLayout;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvChildLoginTxt;

  @NonNull
  public final ArabicTextView tvForgot;

  @NonNull
  public final ArabicTextView tvSignUp;

  @NonNull
  public final ArabicTextView tvTermsCondition;

  @NonNull
  public final ArabicTextView txtOr;

  /**
   * Only stores references and does no lookup or null check of its own; bind is the path that
   * verifies each view exists before calling this.
   */
  public FragmentLoginChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeChildLoginBinding btnCode, @NonNull ArabicTextView btnLogin,
      @NonNull IncludeChildLoginBinding btnQr, @NonNull IncludeEditBoxBinding editBoxEmail,
      @NonNull IncludeEditBoxPasswordBinding editBoxPassword,
      @NonNull FrameLayout fabBackground, @NonNull ViewFabLayoutBinding fabLayout,
      @NonNull CustomProgressViewBinding progressView, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvChildLoginTxt,
      @NonNull ArabicTextView tvForgot, @NonNull ArabicTextView tvSignUp,
      @NonNull ArabicTextView tvTermsCondition, @NonNull ArabicTextView txtOr) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.btnQr = btnQr;
    this.editBoxEmail = editBoxEmail;
    this.editBoxPassword = editBoxPassword;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChildLoginTxt = tvChildLoginTxt;
    this.tvForgot = tvForgot;
    this.tvSignUp = tvSignUp;
    this.tvTermsCondition = tvTermsCondition;
    this.txtOr = txtOr;
  }

  /**
   * Meets the ViewBinding contract by returning the outer ConstraintLayout passed to the
   * constructor, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere;
    // the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build the root's layout params from it, but attaching
    // is left false so this call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so if both btnCode and txtOr were absent only btnCode
      // would be named in the message.
      id = R.id.btnCode;
      View btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding type rather than stored as a raw View.
      IncludeChildLoginBinding binding_btnCode = IncludeChildLoginBinding.bind(btnCode);

      id = R.id.btnLogin;
      // The cast expects the view under this id to be an ArabicTextView; a view of another class
      // raises ClassCastException here, not the missing-view error.
      ArabicTextView btnLogin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnQr;
      View btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }
      // Reuses the IncludeChildLoginBinding type, so the same included section type appears twice
      // under different ids.
      IncludeChildLoginBinding binding_btnQr = IncludeChildLoginBinding.bind(btnQr);

      id = R.id.editBoxEmail;
      View editBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (editBoxEmail == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxEmail = IncludeEditBoxBinding.bind(editBoxEmail);

      id = R.id.editBoxPassword;
      View editBoxPassword = ViewBindings.findChildViewById(rootView, id);
      if (editBoxPassword == null) {
        break missingId;
      }
      IncludeEditBoxPasswordBinding binding_editBoxPassword = IncludeEditBoxPasswordBinding.bind(editBoxPassword);

      id = R.id.fab_background;
      // Cast expects a FrameLayout at fab_background; any other class fails here with
      // ClassCastException.
      FrameLayout fabBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      View fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }
      ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      // Cast to NestedScrollView; a plain ScrollView at this id would not satisfy it.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvChildLoginTxt;
      ArabicTextView tvChildLoginTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildLoginTxt == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      ArabicTextView tvForgot = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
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

      id = R.id.txtOr;
      ArabicTextView txtOr = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast to ConstraintLayout, so
      // the layout's outer element must be one.
      return new FragmentLoginChildBinding((ConstraintLayout) rootView, binding_btnCode, btnLogin,
          binding_btnQr, binding_editBoxEmail, binding_editBoxPassword, fabBackground,
          binding_fabLayout, binding_progressView, scrollView, binding_toolbar, tvChildLoginTxt,
          tvForgot, tvSignUp, tvTermsCondition, txtOr);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, for
    // example naming tvForgot when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the view name, so callers see which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
