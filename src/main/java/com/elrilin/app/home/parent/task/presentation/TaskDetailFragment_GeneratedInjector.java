/*
 * Declares the one method that injects members into a TaskDetailFragment.
 */
package com.elrilin.app.home.parent.task.presentation;

public interface TaskDetailFragment_GeneratedInjector {
  void injectTaskDetailFragment(TaskDetailFragment taskDetailFragmentParam);
}
