/*
 * Contract the fragment component fulfils to inject dependencies into a SetRuleFragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface SetRuleFragment_GeneratedInjector {
  void injectSetRuleFragment(SetRuleFragment setRuleFragment);
}
