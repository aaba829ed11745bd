/*
 * Declares the one method that injects members into a ParentTaskFragment.
 */
package com.elrilin.app.home.parent.task.presentation;

public interface ParentTaskFragment_GeneratedInjector {
  void injectParentTaskFragment(ParentTaskFragment parentTaskFragmentParam);
}
