/*
 * Contract the fragment component fulfils to inject fields into SetRuleVideoMonitoringFragment
 * from its Hilt base.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface SetRuleVideoMonitoringFragment_GeneratedInjector {
  void injectSetRuleVideoMonitoringFragment(
      SetRuleVideoMonitoringFragment setRuleVideoMonitoringFragment);
}
