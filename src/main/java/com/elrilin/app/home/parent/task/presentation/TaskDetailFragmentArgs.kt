/*
 * Holds the five arguments of the task detail screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys in both directions. Each reader uses the field's
 * default (empty string, false, 0) when a key is absent. It throws IllegalArgumentException when a
 * key is present but holds null. Because keys and defaults agree, toBundle pairs with fromBundle
 * and toSavedStateHandle pairs with fromSavedStateHandle to rebuild an equal instance.
 */
package com.elrilin.app.home.parent.task.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TaskDetailFragmentArgs(
  val deviceList: String = "",
  val kidData: String = "",
  val taskDetail: String = "",
  val isFromNotification: Boolean = false,
  val taskId: Int = 0,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceList", this.deviceList)
    result.putString("kidData", this.kidData)
    result.putString("taskDetail", this.taskDetail)
    result.putBoolean("isFromNotification", this.isFromNotification)
    result.putInt("taskId", this.taskId)
    return result
  }

  /**
   * Writes each field under the key that fromSavedStateHandle reads, so passing the result back
   * through it yields an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceList", deviceList)
    result.set("kidData", kidData)
    result.set("taskDetail", taskDetail)
    result.set("isFromNotification", isFromNotification)
    result.set("taskId", taskId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskDetailFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(TaskDetailFragmentArgs::class.java.classLoader)
      val result = TaskDetailFragmentArgs(
          deviceList = if (bundle.containsKey("deviceList")) {
              // containsKey tells an absent key apart from one stored with null. An absent key
              // falls back to "", while a stored null is rejected; putString("deviceList", null)
              // makes this line throw.
              bundle.getString("deviceList") ?: throw IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value.")
          }
          else "",
          kidData = if (bundle.containsKey("kidData")) {
              bundle.getString("kidData") ?: throw IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value.")
          }
          else "",
          taskDetail = if (bundle.containsKey("taskDetail")) {
              bundle.getString("taskDetail") ?: throw IllegalArgumentException("Argument \"taskDetail\" is marked as non-null but was passed a null value.")
          }
          else "",
          isFromNotification = if (bundle.containsKey("isFromNotification")) {
              // No null check is needed here, because getBoolean and getInt return false or 0 when
              // the stored value is null or of another type.
              bundle.getBoolean("isFromNotification")
          }
          else false,
          taskId = if (bundle.containsKey("taskId")) {
              bundle.getInt("taskId")
          }
          else 0,
      )
      return result
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TaskDetailFragmentArgs {
      val result = TaskDetailFragmentArgs(
          deviceList = if (savedStateHandle.contains("deviceList")) {
              // As in fromBundle, an absent key gives the default and a key present with a null
              // value throws.
              savedStateHandle["deviceList"] ?: throw
                  IllegalArgumentException("Argument \"deviceList\" is marked as non-null but was passed a null value")
          }
          else "",
          kidData = if (savedStateHandle.contains("kidData")) {
              savedStateHandle["kidData"] ?: throw
                  IllegalArgumentException("Argument \"kidData\" is marked as non-null but was passed a null value")
          }
          else "",
          taskDetail = if (savedStateHandle.contains("taskDetail")) {
              savedStateHandle["taskDetail"] ?: throw
                  IllegalArgumentException("Argument \"taskDetail\" is marked as non-null but was passed a null value")
          }
          else "",
          isFromNotification = if (savedStateHandle.contains("isFromNotification")) {
              // Booleans and ints are read here as nullable values, so unlike fromBundle a stored
              // null is caught and rejected rather than turned into false or 0.
              savedStateHandle["isFromNotification"] ?: throw
                  IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
          }
          else false,
          taskId = if (savedStateHandle.contains("taskId")) {
              savedStateHandle["taskId"] ?: throw
                  IllegalArgumentException("Argument \"taskId\" of type integer does not support null values")
          }
          else 0,
      )
      return result
    }
  }
}
