package com.elrilin.app.auth.presentation.fragment.common;

/**
 * Injects FreeTrialFlowFragment; the fragment's component implements it and Hilt_FreeTrialFlowFragment.inject() calls it.
 */
public interface FreeTrialFlowFragment_GeneratedInjector {
  void injectFreeTrialFlowFragment(FreeTrialFlowFragment freeTrialFlowFragment);
}
