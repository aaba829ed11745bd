package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects PairCodeFragment; the fragment's component implements it and Hilt_PairCodeFragment.inject() calls it.
 */
public interface PairCodeFragment_GeneratedInjector {
  void injectPairCodeFragment(PairCodeFragment pairCodeFragment);
}
