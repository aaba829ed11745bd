package com.elrilin.app.auth.presentation.fragment.parent;

/**
 * Injects LoginFragment; the fragment's component implements it and Hilt_LoginFragment.inject() calls it.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
