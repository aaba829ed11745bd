/*
 * Contract the fragment component fulfils to inject YoutubeSearchKeywordFragment from its Hilt
 * base class.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface YoutubeSearchKeywordFragment_GeneratedInjector {
  void injectYoutubeSearchKeywordFragment(
      YoutubeSearchKeywordFragment youtubeSearchKeywordFragment);
}
