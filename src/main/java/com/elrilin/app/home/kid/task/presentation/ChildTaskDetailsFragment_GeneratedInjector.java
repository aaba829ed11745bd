/*
 * Declares the one method that injects dependencies into a ChildTaskDetailsFragment.
 */
package com.elrilin.app.home.kid.task.presentation;

public interface ChildTaskDetailsFragment_GeneratedInjector {
  void injectChildTaskDetailsFragment(ChildTaskDetailsFragment childTaskDetailsFragment);
}
