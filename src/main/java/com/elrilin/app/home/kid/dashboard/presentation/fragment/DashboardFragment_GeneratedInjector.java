/*
 * Component method through which Hilt_DashboardFragment injects a DashboardFragment.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
