/*
 * Contract the fragment component fulfils to inject TimeSuperVisionFragment from its Hilt base.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface TimeSuperVisionFragment_GeneratedInjector {
  void injectTimeSuperVisionFragment(TimeSuperVisionFragment timeSuperVisionFragment);
}
