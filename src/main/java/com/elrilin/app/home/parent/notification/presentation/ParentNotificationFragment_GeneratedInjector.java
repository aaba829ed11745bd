/*
 * Injection hook: Hilt_ParentNotificationFragment.inject() casts its component to this and calls
 * it once.
 */
package com.elrilin.app.home.parent.notification.presentation;

public interface ParentNotificationFragment_GeneratedInjector {
  void injectParentNotificationFragment(ParentNotificationFragment parentNotificationFragment);
}
