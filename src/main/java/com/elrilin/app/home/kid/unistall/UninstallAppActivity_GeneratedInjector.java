/*
 * Member-injection entry point the Hilt component uses for UninstallAppActivity.
 */
package com.elrilin.app.home.kid.unistall;

public interface UninstallAppActivity_GeneratedInjector {
  void injectUninstallAppActivity(UninstallAppActivity uninstallAppActivity);
}
