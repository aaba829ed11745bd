/*
 * Binds the enter-code layout. inflate builds it from R.layout.fragment_enter_code, and bind
 * gathers the PinView, the next button, four text views, an inner container, the scroll view and
 * nested progress-loader and toolbar bindings. The root is stored both as rootView and as
 * enterCodeRoot. bind checks each child in a fixed order and throws a NullPointerException naming
 * the first absent id; otherwise every field is set once at construction and never changes.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnNext;

  /**
   * An inner ConstraintLayout found by the id container. It is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout enterCodeRoot;

  /**
   * This screen uses IncludeProgressLoaderBinding for its progress overlay, not
   * CustomProgressViewBinding.
   */
  @NonNull
  public final IncludeProgressLoaderBinding layoutProgress;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView tvForgot;

  /**
   * Filled from the layout id tv_title.
   */
  @NonNull
  public final ArabicTextView tvTitle;

  public FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnNext, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout enterCodeRoot, @NonNull IncludeProgressLoaderBinding layoutProgress,
      @NonNull PinView otpView, @NonNull ScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvDescription,
      @NonNull ArabicTextView tvError, @NonNull ArabicTextView tvForgot,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.enterCodeRoot = enterCodeRoot;
    this.layoutProgress = layoutProgress;
    this.otpView = otpView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvForgot = tvForgot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, and the root is added to it only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnNext;
      ArabicTextView btnNext = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast before the remaining lookups. A root of another type therefore fails with a
      // ClassCastException here, even when some later child is also missing.
      ConstraintLayout enterCodeRoot = (ConstraintLayout) rootView;

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // Built right after its include root is found, before the remaining lookups.
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.otpView;
      PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.scrollView;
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

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      ArabicTextView tvForgot = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      // The snake_case id tv_title maps to the field tvTitle.
      id = R.id.tv_title;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as enterCodeRoot, after every lookup
      // has succeeded.
      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, btnNext, container,
          enterCodeRoot, binding_layoutProgress, otpView, scrollView, binding_toolbar,
          tvDescription, tvError, tvForgot, tvTitle);
    }
    // id still holds the constant of the lookup that failed. The message therefore names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
