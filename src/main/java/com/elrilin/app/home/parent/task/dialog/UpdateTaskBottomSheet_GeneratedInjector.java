/*
 * Declares the one method that injects members into an UpdateTaskBottomSheet.
 */
package com.elrilin.app.home.parent.task.dialog;

public interface UpdateTaskBottomSheet_GeneratedInjector {
  void injectUpdateTaskBottomSheet(
      UpdateTaskBottomSheet updateTaskBottomSheetParam);
}
