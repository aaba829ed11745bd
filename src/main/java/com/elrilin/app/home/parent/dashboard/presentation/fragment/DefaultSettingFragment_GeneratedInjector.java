/*
 * Declares one method that injects dependencies into a given DefaultSettingFragment instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface DefaultSettingFragment_GeneratedInjector {
  void injectDefaultSettingFragment(DefaultSettingFragment defaultSettingFragment);
}
