/*
 * Contract that WebActivityFragment's component is cast to for injection.
 */
package com.elrilin.app.home.parent.webActivity.presentation;

public interface WebActivityFragment_GeneratedInjector {
  void injectWebActivityFragment(WebActivityFragment webActivityFragment);
}
