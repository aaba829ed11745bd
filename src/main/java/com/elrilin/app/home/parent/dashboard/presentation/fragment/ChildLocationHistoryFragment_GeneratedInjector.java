/*
 * Declares one method that injects dependencies into a given ChildLocationHistoryFragment
 * instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface ChildLocationHistoryFragment_GeneratedInjector {
  void injectChildLocationHistoryFragment(ChildLocationHistoryFragment childLocationHistoryFragment);
}
