/*
 * Contract the Hilt component implements so Hilt_OnboardingFlowFragment can inject the fragment's
 * dependencies.
 */
package com.elrilin.app.onboard.presentation.fragment;

public interface OnboardingFlowFragment_GeneratedInjector {
  void injectOnboardingFlowFragment(OnboardingFlowFragment onboardingFlowFragment);
}
