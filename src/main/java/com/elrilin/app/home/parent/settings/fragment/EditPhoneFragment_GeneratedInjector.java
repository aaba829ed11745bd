/*
 * Declares the single method that takes an EditPhoneFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface EditPhoneFragment_GeneratedInjector {
  void injectEditPhoneFragment(EditPhoneFragment editPhoneFragment);
}
