package com.elrilin.app.auth.presentation.fragment.common;

/**
 * Injects TermsAndConditionFragment; the fragment's component implements it and Hilt_TermsAndConditionFragment.inject() calls it.
 */
public interface TermsAndConditionFragment_GeneratedInjector {
  void injectTermsAndConditionFragment(TermsAndConditionFragment termsAndConditionFragment);
}
