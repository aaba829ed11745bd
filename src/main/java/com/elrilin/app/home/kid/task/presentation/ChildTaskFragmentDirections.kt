/*
 * Builds the navigation action from the child task screen to the task details screen. The public
 * factory fills any omitted argument with its default and returns the private action type, so
 * callers only see NavDirections.
 */
package com.elrilin.app.home.kid.task.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class ChildTaskFragmentDirections private constructor() {
  public companion object {
    public fun actionChildTaskToChildTaskDetails(
      taskDetail: String = "",
      isNewTask: Boolean = false,
      isFromNotification: Boolean = false,
      taskId: Int = 1,
    ): NavDirections = ActionChildTaskToChildTaskDetails(taskDetail, isNewTask, isFromNotification,
        taskId)

    private data class ActionChildTaskToChildTaskDetails(
      public val taskDetail: String = "",
      public val isNewTask: Boolean = false,
      public val isFromNotification: Boolean = false,
      public val taskId: Int = 1,
    ) : NavDirections {
      public override val actionId: Int = R.id.action_child_task_to_child_task_details

      // A new Bundle is built on every read. With all defaults it holds an empty taskDetail, both
      // flags false and taskId 1.
      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("taskDetail", this.taskDetail)
          result.putBoolean("isNewTask", this.isNewTask)
          result.putBoolean("isFromNotification", this.isFromNotification)
          result.putInt("taskId", this.taskId)
          return result
        }
    }
  }
}
