/*
 * Contract the fragment component fulfils to inject dependencies into a
 * SetRuleKeystrokesMonitoringFragment instance.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface SetRuleKeystrokesMonitoringFragment_GeneratedInjector {
  void injectSetRuleKeystrokesMonitoringFragment(
      SetRuleKeystrokesMonitoringFragment setRuleKeystrokesMonitoringFragment);
}
