/*
 * Hilt_CallAndSmsMonitoringFragment.inject casts its component to this interface to inject that
 * fragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface CallAndSmsMonitoringFragment_GeneratedInjector {
  void injectCallAndSmsMonitoringFragment(CallAndSmsMonitoringFragment callAndSmsMonitoringFragment);
}
