/*
 * Declares the member-injection call that Hilt_CallAndSmsLogsFragment.inject() makes on its
 * component.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface CallAndSmsLogsFragment_GeneratedInjector {
  void injectCallAndSmsLogsFragment(CallAndSmsLogsFragment callAndSmsLogsFragment);
}
