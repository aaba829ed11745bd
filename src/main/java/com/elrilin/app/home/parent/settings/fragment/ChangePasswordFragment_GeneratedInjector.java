/*
 * Declares the single method that takes a ChangePasswordFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
