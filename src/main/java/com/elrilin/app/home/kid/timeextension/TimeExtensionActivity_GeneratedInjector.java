/*
 * Declares the one method that injects dependencies into a TimeExtensionActivity.
 */
package com.elrilin.app.home.kid.timeextension;

public interface TimeExtensionActivity_GeneratedInjector {
  void injectTimeExtensionActivity(TimeExtensionActivity timeExtensionActivity);
}
