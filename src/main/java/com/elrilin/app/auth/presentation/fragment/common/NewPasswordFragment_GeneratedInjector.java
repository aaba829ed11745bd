package com.elrilin.app.auth.presentation.fragment.common;

/**
 * Injects NewPasswordFragment; the fragment's component implements it and Hilt_NewPasswordFragment.inject() calls it.
 */
public interface NewPasswordFragment_GeneratedInjector {
  void injectNewPasswordFragment(NewPasswordFragment newPasswordFragment);
}
