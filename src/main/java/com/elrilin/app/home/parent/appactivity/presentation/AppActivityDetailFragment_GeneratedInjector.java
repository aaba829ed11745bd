/*
 * Interface that Hilt_AppActivityDetailFragment.inject casts its component to, then calls once
 * with the fragment.
 */
package com.elrilin.app.home.parent.appactivity.presentation;

public interface AppActivityDetailFragment_GeneratedInjector {
  void injectAppActivityDetailFragment(AppActivityDetailFragment appActivityDetailFragment);
}
