/*
 * Declares the one call a component uses to inject dependencies into a ChildNotificationFragment.
 */
package com.elrilin.app.home.kid.notification.presentation;

public interface ChildNotificationFragment_GeneratedInjector {
  void injectChildNotificationFragment(ChildNotificationFragment childNotificationFragment);
}
