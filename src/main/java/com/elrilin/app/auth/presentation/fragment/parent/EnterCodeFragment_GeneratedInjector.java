package com.elrilin.app.auth.presentation.fragment.parent;

/**
 * Injects EnterCodeFragment; the fragment's component implements it and Hilt_EnterCodeFragment.inject() calls it.
 */
public interface EnterCodeFragment_GeneratedInjector {
  void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment);
}
