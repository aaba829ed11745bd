/*
 * Hilt_AppsMonitoringFragment.inject casts its component to this interface to inject the fragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface AppsMonitoringFragment_GeneratedInjector {
  void injectAppsMonitoringFragment(AppsMonitoringFragment appsMonitoringFragment);
}
