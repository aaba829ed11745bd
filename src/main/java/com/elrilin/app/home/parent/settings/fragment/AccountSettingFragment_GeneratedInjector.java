/*
 * Declares the single method that takes an AccountSettingFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface AccountSettingFragment_GeneratedInjector {
  void injectAccountSettingFragment(AccountSettingFragment accountSettingFragment);
}
