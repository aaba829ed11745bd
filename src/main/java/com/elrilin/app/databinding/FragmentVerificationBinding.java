/*
 * Gives typed access to the children of the verification layout, including a PinView code entry
 * field, an error text and two included sub-layouts, layoutProgress and toolbar, which each get
 * their own binding. inflate builds the tree and calls bind, which checks ten child ids in order
 * and throws on the first one that is missing. The root view is exposed twice, as rootView and as
 * verificationRoot, and both fields refer to the same object.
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

public final class FragmentVerificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnNext;

  public final ConstraintLayout clVerification;

  public final ConstraintLayout clVerificationRoot;

  /**
   * Sub-binding wrapped around the included view found under R.id.layoutProgress.
   */
  public final IncludeProgressLoaderBinding layoutProgress;

  public final PinView otpView;

  public final ScrollView scrollview;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvDescription;

  public final ArabicTextView tvError;

  public final ArabicTextView tvTitle;

  /**
   * Same object as rootView, because bind sets both from the root rather than looking up a child.
   */
  public final ConstraintLayout verificationRoot;

  /**
   * Fields are stored as passed, without checks; bind sets verificationRoot equal to rootView.
   */
  public FragmentVerificationBinding(ConstraintLayout rootView,
      ArabicTextView btnNext, ConstraintLayout clVerification,
      ConstraintLayout clVerificationRoot, IncludeProgressLoaderBinding layoutProgress,
      PinView otpView, ScrollView scrollview, ToolbarHeaderBinding toolbar,
      ArabicTextView tvDescription, ArabicTextView tvError,
      ArabicTextView tvTitle, ConstraintLayout verificationRoot) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clVerification = clVerification;
    this.clVerificationRoot = clVerificationRoot;
    this.layoutProgress = layoutProgress;
    this.otpView = otpView;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.verificationRoot = verificationRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVerificationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVerificationBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks from this block to the throw, with id naming the missing view.
    missingId: {
      id = R.id.btnNext;
      ArabicTextView btnNext = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clVerification;
      ConstraintLayout clVerification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVerification == null) {
        break missingId;
      }

      id = R.id.clVerificationRoot;
      ConstraintLayout clVerificationRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVerificationRoot == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Looked up as a plain View and then handed to IncludeProgressLoaderBinding.bind, which
      // checks its own children.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.otpView;
      // The cast requires this child to be a PinView, or a ClassCastException is thrown instead of
      // the missing-view error.
      PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not searched for by id; it is reused directly, so there is no lookup that can
      // fail here.
      ConstraintLayout verificationRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root and once as verificationRoot.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, btnNext, clVerification,
          clVerificationRoot, binding_layoutProgress, otpView, scrollview, binding_toolbar,
          tvDescription, tvError, tvTitle, verificationRoot);
    }
    // The resource name of the last id that was tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
