package com.elrilin.app.auth.presentation.fragment.common;

/**
 * Injects VerificationFragment; the fragment's component implements it and Hilt_VerificationFragment.inject() calls it.
 */
public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment verificationFragment);
}
