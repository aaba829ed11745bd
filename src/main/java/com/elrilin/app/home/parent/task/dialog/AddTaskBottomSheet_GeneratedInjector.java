/*
 * Declares the one method that injects members into an AddTaskBottomSheet.
 */
package com.elrilin.app.home.parent.task.dialog;

public interface AddTaskBottomSheet_GeneratedInjector {
  void injectAddTaskBottomSheet(
      AddTaskBottomSheet addTaskBottomSheetParam);
}
