package com.elrilin.app.auth.presentation.fragment.parent;

/**
 * Injects SignUpWithEmailFragment; the fragment's component implements it and Hilt_SignUpWithEmailFragment.inject() calls it.
 */
public interface SignUpWithEmailFragment_GeneratedInjector {
  void injectSignUpWithEmailFragment(SignUpWithEmailFragment signUpWithEmailFragment);
}
