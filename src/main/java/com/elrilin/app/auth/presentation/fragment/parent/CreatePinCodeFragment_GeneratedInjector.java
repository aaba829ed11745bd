package com.elrilin.app.auth.presentation.fragment.parent;

/**
 * Injects CreatePinCodeFragment; the fragment's component implements it and Hilt_CreatePinCodeFragment.inject() calls it.
 */
public interface CreatePinCodeFragment_GeneratedInjector {
  void injectCreatePinCodeFragment(CreatePinCodeFragment createPinCodeFragment);
}
