/*
 * Contract that Hilt_ChildAppActivityFragment.inject casts its component to, then calls once.
 */
package com.elrilin.app.home.kid.appactivity.presentation;

public interface ChildAppActivityFragment_GeneratedInjector {
  void injectChildAppActivityFragment(ChildAppActivityFragment childAppActivityFragment);
}
