/*
 * Binds the fragment_pair_code layout: a PinView for code entry, a NestedScrollView, three
 * ArabicTextView views, and two included layouts wrapped in their own bindings. The inflate
 * overloads inflate the layout detached, optionally attach it, and call bind. bind looks up eight
 * children by id in field order, converts the progress and toolbar views into their bindings as it
 * goes, and builds the instance only if every lookup succeeded. Otherwise it throws with the first
 * missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentPairCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnNext;

  /**
   * A PinView from the com.chaos.view library, looked up and cast like any other view.
   */
  @NonNull
  public final PinView otpView;

  /**
   * Holds the binding of the included progress layout, not the raw view; it comes from the view
   * with id progress_view.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Stores references only; bind has found every view and built both nested bindings before
   * calling it.
   */
  public FragmentPairCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnNext, @NonNull PinView otpView,
      @NonNull CustomProgressViewBinding progressView, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvDescription,
      @NonNull ArabicTextView tvError, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.otpView = otpView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's own root; a supplied parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_pair_code, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Assigning id before each lookup lets the break carry the first missing view's id out of the
    // block.
    missingId: {
      id = R.id.btnNext;
      ArabicTextView btnNext = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.otpView;
      PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The id is progress_view, mapped to the camel-case field progressView. The found view is
      // wrapped in CustomProgressViewBinding before the next lookup.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the header's binding is kept; the raw toolbar view is not stored.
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

      // The layout id is tv_title; the field is tvTitle.
      id = R.id.tv_title;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentPairCodeBinding((ConstraintLayout) rootView, btnNext, otpView,
          binding_progressView, scrollView, binding_toolbar, tvDescription, tvError, tvTitle);
    }
    // Example: if tvError is absent, the first six lookups pass and id is left as R.id.tvError.
    // The message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
