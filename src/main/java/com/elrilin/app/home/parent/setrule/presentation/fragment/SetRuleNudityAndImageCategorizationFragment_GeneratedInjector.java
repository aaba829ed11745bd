/*
 * Contract the fragment component fulfils to inject fields into a
 * SetRuleNudityAndImageCategorizationFragment, called from its Hilt base class's inject.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface SetRuleNudityAndImageCategorizationFragment_GeneratedInjector {
  void injectSetRuleNudityAndImageCategorizationFragment(
      SetRuleNudityAndImageCategorizationFragment setRuleNudityAndImageCategorizationFragment);
}
