/*
 * Declares one method that injects dependencies into a given EditChildProfileFragment instance.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface EditChildProfileFragment_GeneratedInjector {
  void injectEditChildProfileFragment(EditChildProfileFragment editChildProfileFragment);
}
