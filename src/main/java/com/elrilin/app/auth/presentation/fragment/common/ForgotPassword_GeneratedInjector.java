package com.elrilin.app.auth.presentation.fragment.common;

/**
 * Injects ForgotPassword; the fragment's component implements it and Hilt_ForgotPassword.inject() calls it.
 */
public interface ForgotPassword_GeneratedInjector {
  void injectForgotPassword(ForgotPassword forgotPassword);
}
