/*
 * Declares the single method that takes a SettingActivity and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
