/*
 * Binds the fragment_onboarding_flow layout: a ViewPager, a CircularDotsIndicator, a LinearLayout
 * and three ArabicTextView controls under a ConstraintLayout root. The inflate overloads inflate
 * the layout without attaching and delegate to bind. bind finds the six children by id in a fixed
 * order and builds the binding only when all are present. A missing one ends in a
 * NullPointerException that names its resource id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.elrilin.app.utils.CircularDotsIndicator;

public final class FragmentOnboardingFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up as a LinearLayout, so the layout must declare it with that class or bind fails on
   * the cast.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ArabicTextView btnContinue;

  @NonNull
  public final ArabicTextView btnHowItWorks;

  @NonNull
  public final ArabicTextView btnSkip;

  @NonNull
  public final CircularDotsIndicator customViewPagerIndicator;

  /**
   * Its layout id is view_pager, not viewPager; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores references only; the non-null fields rely on bind having found every view before
   * calling it.
   */
  public FragmentOnboardingFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ArabicTextView btnContinue,
      @NonNull ArabicTextView btnHowItWorks, @NonNull ArabicTextView btnSkip,
      @NonNull CircularDotsIndicator customViewPagerIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnHowItWorks = btnHowItWorks;
    this.btnSkip = btnSkip;
    this.customViewPagerIndicator = customViewPagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root, which bind needs; a
    // given parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_flow, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFlowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Setting id before every lookup lets a break carry the first missing view's id out of the
    // block.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnHowItWorks;
      ArabicTextView btnHowItWorks = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorks == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ArabicTextView btnSkip = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The indicator is a CircularDotsIndicator; a view with this id but another class fails the
      // cast rather than the null check.
      id = R.id.customViewPagerIndicator;
      CircularDotsIndicator customViewPagerIndicator = (CircularDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (customViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentOnboardingFlowBinding((ConstraintLayout) rootView, bottomLayout,
          btnContinue, btnHowItWorks, btnSkip, customViewPagerIndicator, viewPager);
    }
    // Example: if view_pager is absent, id stays R.id.view_pager. The message ends with a name in
    // package:type/entry form whose entry is view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
