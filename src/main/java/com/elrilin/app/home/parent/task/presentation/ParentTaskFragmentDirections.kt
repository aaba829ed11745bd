/*
 * Builds the navigation action from the parent task screen to task details, packing five values
 * into a Bundle under fixed string keys. These keys and their defaults match the ones
 * TaskDetailFragmentArgs reads, so an unset value is read there as an empty string, false or 0.
 */
package com.elrilin.app.home.parent.task.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class ParentTaskFragmentDirections {
  data class ActionParentTaskToTaskDetails(
    val deviceList: String = "",
    val kidData: String = "",
    val taskDetail: String = "",
    val isFromNotification: Boolean = false,
    val taskId: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_parent_task_to_task_details

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so changing a returned Bundle does
        // not alter this action.
        val result = Bundle()
        result.putString("deviceList", this.deviceList)
        result.putString("kidData", this.kidData)
        result.putString("taskDetail", this.taskDetail)
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putInt("taskId", this.taskId)
        return result
      }
  }

  companion object {
    /**
     * Every parameter has a default, so callers pass only what they need; passing only taskId = 7
     * gives three empty strings, isFromNotification false and taskId 7.
     */
    fun actionParentTaskToTaskDetails(
      deviceList: String = "",
      kidData: String = "",
      taskDetail: String = "",
      isFromNotification: Boolean = false,
      taskId: Int = 0,
    ): NavDirections = ActionParentTaskToTaskDetails(deviceList, kidData, taskDetail, isFromNotification, taskId)
  }
}
