/*
 * Interface that Hilt_AppActivityFragment.inject casts its component to, then calls once with the
 * fragment.
 */
package com.elrilin.app.home.parent.appactivity.presentation;

public interface AppActivityFragment_GeneratedInjector {
  void injectAppActivityFragment(AppActivityFragment appActivityFragment);
}
