/*
 * Tests whether a Tasks item's taskID equals the id fixed at construction, returning true only
 * then.
 */
package com.elrilin.app.home.parent.task.presentation

import com.elrilin.app.apiclient.domain.model.common.Tasks

internal class TaskIdPredicate(
  private val taskId: Int,
) : Function1<Tasks, Boolean> {
  override fun invoke(task: Tasks): Boolean = task.taskID == taskId
}
