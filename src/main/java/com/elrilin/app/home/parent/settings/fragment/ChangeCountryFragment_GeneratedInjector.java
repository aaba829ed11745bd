/*
 * Declares the single method that takes a ChangeCountryFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface ChangeCountryFragment_GeneratedInjector {
  void injectChangeCountryFragment(ChangeCountryFragment changeCountryFragment);
}
