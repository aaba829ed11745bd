/*
 * Contract the fragment component fulfils to inject WebMonitoringFragment from its Hilt base.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface WebMonitoringFragment_GeneratedInjector {
  void injectWebMonitoringFragment(WebMonitoringFragment webMonitoringFragment);
}
