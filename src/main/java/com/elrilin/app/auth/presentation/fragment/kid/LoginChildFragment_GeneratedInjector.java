package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects LoginChildFragment; the fragment's component implements it and Hilt_LoginChildFragment.inject() calls it.
 */
public interface LoginChildFragment_GeneratedInjector {
  void injectLoginChildFragment(LoginChildFragment loginChildFragment);
}
