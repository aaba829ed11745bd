/*
 * Declares the single call a component uses to inject dependencies into a
 * ChildDeletedNotificationFragment.
 */
package com.elrilin.app.home.kid.notification.presentation;

public interface ChildDeletedNotificationFragment_GeneratedInjector {
  void injectChildDeletedNotificationFragment(ChildDeletedNotificationFragment childDeletedNotificationFragment);
}
