/*
 * Injection hook that Hilt_WebCategoryWiseMonitoringFragment reaches by casting its component, and
 * calls at most once per instance.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments;

/**
 * Injects dependencies into {@link WebCategoryWiseMonitoringFragment}.
 */
public interface WebCategoryWiseMonitoringFragment_GeneratedInjector {
  void injectWebCategoryWiseMonitoringFragment(WebCategoryWiseMonitoringFragment webCategoryWiseMonitoringFragment);
}
