/*
 * Injection hook that Hilt_MonitoringWiseAppListFragment reaches by casting its component, and
 * calls at most once per instance.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments;

/**
 * Injects dependencies into {@link MonitoringWiseAppListFragment}.
 */
public interface MonitoringWiseAppListFragment_GeneratedInjector {
  void injectMonitoringWiseAppListFragment(MonitoringWiseAppListFragment monitoringWiseAppListFragment);
}
