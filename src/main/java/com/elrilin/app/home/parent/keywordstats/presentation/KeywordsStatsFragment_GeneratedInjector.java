/*
 * Declares the single call that injects fields into a KeywordsStatsFragment.
 */
package com.elrilin.app.home.parent.keywordstats.presentation;

public interface KeywordsStatsFragment_GeneratedInjector {
  void injectKeywordsStatsFragment(KeywordsStatsFragment keywordsStatsFragment);
}
