/*
 * Declares one method that injects dependencies into a given DashboardFragment instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
