/*
 * Binds the fragment_onboarding_flow_new layout: a ConditionalViewPager, a dots indicator, two
 * ArabicTextView controls and a swipe-up text and image, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout detached and pass it to bind. bind looks up seven children
 * by id, in field order, and reuses the root itself as onboardingRoot without a lookup. It throws
 * with the first missing id if any lookup fails.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.onboard.presentation.fragment.ConditionalViewPager;
import com.elrilin.app.utility.ArabicTextView;
import com.elrilin.app.utils.CircularDotsIndicator;

public final class FragmentOnboardingFlowNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnContinue;

  @NonNull
  public final ArabicTextView btnSkip;

  @NonNull
  public final CircularDotsIndicator customViewPagerIndicator;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout onboardingRoot;

  /**
   * Declared as a plain TextView, unlike the ArabicTextView controls, so the layout may use any
   * TextView class here.
   */
  @NonNull
  public final TextView swipeUpForQuickGuideText;

  @NonNull
  public final ImageView swipeUpImage;

  @NonNull
  public final FrameLayout swipeUpImageContainer;

  /**
   * Typed as ConditionalViewPager, so the view with id view_pager must be that class.
   */
  @NonNull
  public final ConditionalViewPager viewPager;

  /**
   * Stores references only; onboardingRoot and rootView receive the same object from bind.
   */
  public FragmentOnboardingFlowNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnContinue, @NonNull ArabicTextView btnSkip,
      @NonNull CircularDotsIndicator customViewPagerIndicator,
      @NonNull ConstraintLayout onboardingRoot, @NonNull TextView swipeUpForQuickGuideText,
      @NonNull ImageView swipeUpImage, @NonNull FrameLayout swipeUpImageContainer,
      @NonNull ConditionalViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.customViewPagerIndicator = customViewPagerIndicator;
    this.onboardingRoot = onboardingRoot;
    this.swipeUpForQuickGuideText = swipeUpForQuickGuideText;
    this.swipeUpImage = swipeUpImage;
    this.swipeUpImageContainer = swipeUpImageContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFlowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFlowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root for bind; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_flow_new, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFlowNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so the break leaves the first missing view's id for the
    // message.
    missingId: {
      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ArabicTextView btnSkip = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.customViewPagerIndicator;
      CircularDotsIndicator customViewPagerIndicator = (CircularDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (customViewPagerIndicator == null) {
        break missingId;
      }

      // No lookup and no id change happen here: the root is cast and reused. This step can never
      // break out; it fails only with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout onboardingRoot = (ConstraintLayout) rootView;

      id = R.id.swipeUpForQuickGuideText;
      TextView swipeUpForQuickGuideText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swipeUpForQuickGuideText == null) {
        break missingId;
      }

      id = R.id.swipeUpImage;
      ImageView swipeUpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swipeUpImage == null) {
        break missingId;
      }

      id = R.id.swipeUpImageContainer;
      FrameLayout swipeUpImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeUpImageContainer == null) {
        break missingId;
      }

      // The id is view_pager while the field is viewPager. The cast requires the
      // ConditionalViewPager class.
      id = R.id.view_pager;
      ConditionalViewPager viewPager = (ConditionalViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the same cast root fills both rootView and
      // onboardingRoot.
      return new FragmentOnboardingFlowNewBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          customViewPagerIndicator, onboardingRoot, swipeUpForQuickGuideText, swipeUpImage,
          swipeUpImageContainer, viewPager);
    }
    // Example: if swipeUpImage is missing, id holds R.id.swipeUpImage after the break. The message
    // then ends with a full resource name whose entry is swipeUpImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
