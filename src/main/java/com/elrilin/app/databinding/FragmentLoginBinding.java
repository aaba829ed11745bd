/*
 * Holds typed references for the login screen: email and password input blocks, an alternative
 * sign-in block, a progress view, a toolbar and a forgot-password text. The first three and the
 * last two are included layouts wrapped in their own binding objects. inflate builds the tree and
 * passes it to bind, which resolves children by ID in a fixed order. One field points at the root
 * itself rather than a looked-up child.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncludeEditBoxBinding editBoxEmail;

  @NonNull
  public final IncludeEditBoxPasswordBinding editBoxPassword;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Always the same object as rootView. bind assigns the root here without any ID lookup, so this
   * slot can never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout loginRoot;

  @NonNull
  public final IncludeAuthViaBinding loginVia;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvForgot;

  public FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEditBoxBinding editBoxEmail,
      @NonNull IncludeEditBoxPasswordBinding editBoxPassword, @NonNull LinearLayout layoutLogin,
      @NonNull RelativeLayout loginRoot, @NonNull IncludeAuthViaBinding loginVia,
      @NonNull CustomProgressViewBinding progressView, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvForgot) {
    this.rootView = rootView;
    this.editBoxEmail = editBoxEmail;
    this.editBoxPassword = editBoxPassword;
    this.layoutLogin = layoutLogin;
    this.loginRoot = loginRoot;
    this.loginVia = loginVia;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.tvForgot = tvForgot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters. Attaching
    // is done by addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.editBoxEmail;
      View editBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (editBoxEmail == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the include binding receives the found child, not
      // the screen root.
      IncludeEditBoxBinding binding_editBoxEmail = IncludeEditBoxBinding.bind(editBoxEmail);

      id = R.id.editBoxPassword;
      View editBoxPassword = ViewBindings.findChildViewById(rootView, id);
      if (editBoxPassword == null) {
        break missingId;
      }
      IncludeEditBoxPasswordBinding binding_editBoxPassword = IncludeEditBoxPasswordBinding.bind(editBoxPassword);

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      // The layout's root is itself the login root.
      RelativeLayout loginRoot = (RelativeLayout) rootView;

      id = R.id.loginVia;
      View loginVia = ViewBindings.findChildViewById(rootView, id);
      if (loginVia == null) {
        break missingId;
      }
      IncludeAuthViaBinding binding_loginVia = IncludeAuthViaBinding.bind(loginVia);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvForgot;
      ArabicTextView tvForgot = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and passed twice, once as rootView and once as
      // loginRoot, matching the constructor's parameter order.
      return new FragmentLoginBinding((RelativeLayout) rootView, binding_editBoxEmail,
          binding_editBoxPassword, layoutLogin, loginRoot, binding_loginVia, binding_progressView,
          binding_toolbar, tvForgot);
    }
    // id holds the last lookup tried, which is the one that failed. For example, a tree without
    // tvForgot reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
