package com.elrilin.app.auth.presentation.fragment.parent;

/**
 * Injects SignupFragment; the fragment's component implements it and Hilt_SignupFragment.inject() calls it.
 */
public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
