/*
 * Injection hook that Hilt_WebMonitoringRulesFragment reaches by casting its component, and calls
 * at most once per instance.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments;

/**
 * Injects dependencies into {@link WebMonitoringRulesFragment}.
 */
public interface WebMonitoringRulesFragment_GeneratedInjector {
  void injectWebMonitoringRulesFragment(WebMonitoringRulesFragment webMonitoringRulesFragment);
}
