/*
 * Binds the five ArabicTextView children of the fragment_onboarding layout to final fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout detached and pass the result to
 * bind. bind finds each view by id in field order and returns the binding only if all five exist;
 * otherwise it throws and names the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnSkip;

  @NonNull
  public final ArabicTextView btnStart;

  @NonNull
  public final ArabicTextView tvSubDescription;

  @NonNull
  public final ArabicTextView tvWelcome;

  @NonNull
  public final ArabicTextView tvWelcomeDesc;

  /**
   * Stores the given references as they are, with no checks; bind calls it only after every lookup
   * has returned non-null.
   */
  public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSkip, @NonNull ArabicTextView btnStart,
      @NonNull ArabicTextView tvSubDescription, @NonNull ArabicTextView tvWelcome,
      @NonNull ArabicTextView tvWelcomeDesc) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.tvSubDescription = tvSubDescription;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeDesc = tvWelcomeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout's own root, not the parent.
    // Attachment, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id is assigned before each lookup, so breaking out leaves the failing view's id
    // available for the error message below.
    missingId: {
      // Although named as buttons, btnSkip and btnStart are cast as ArabicTextView. The layout
      // must declare them with that class, or the cast throws instead of reporting a missing view.
      id = R.id.btnSkip;
      ArabicTextView btnSkip = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ArabicTextView btnStart = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      ArabicTextView tvSubDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      ArabicTextView tvWelcome = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeDesc;
      ArabicTextView tvWelcomeDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnSkip, btnStart,
          tvSubDescription, tvWelcome, tvWelcomeDesc);
    }
    // Example: if only tvWelcome is missing, the first three lookups pass and the break leaves
    // R.id.tvWelcome. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
