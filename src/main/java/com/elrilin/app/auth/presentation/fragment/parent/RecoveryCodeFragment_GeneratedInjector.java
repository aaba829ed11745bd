package com.elrilin.app.auth.presentation.fragment.parent;

/**
 * Injects RecoveryCodeFragment; the fragment's component implements it and Hilt_RecoveryCodeFragment.inject() calls it.
 */
public interface RecoveryCodeFragment_GeneratedInjector {
  void injectRecoveryCodeFragment(RecoveryCodeFragment recoveryCodeFragment);
}
