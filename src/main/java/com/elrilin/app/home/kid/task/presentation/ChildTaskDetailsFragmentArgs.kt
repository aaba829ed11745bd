/*
 * Holds the four navigation arguments of the child task details screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both writers store every field under the same string keys
 * that the two readers look up, so a round trip through either one gives back an equal object.
 * Readers fall back to the constructor defaults for any absent key, so an empty source yields
 * taskDetail "", isNewTask false, isFromNotification false and taskId 1.
 */
package com.elrilin.app.home.kid.task.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.ui.clicks2.BundleKeyChecker

/**
 * These defaults match the fallbacks in fromBundle and fromSavedStateHandle, so parsing an empty
 * source equals calling the constructor with no arguments; note that taskId defaults to 1, not 0.
 */
data class ChildTaskDetailsFragmentArgs(

    val taskDetail: String = "",
    val isNewTask: Boolean = false,
    val isFromNotification: Boolean = false,
    val taskId: Int = 1
) : NavArgs {
    /**
     * Writes all four fields, defaults included, so fromBundle on the result finds every key
     * present and never falls back.
     */
    fun toBundle(): Bundle {
        Bundle().apply {
            putString("taskDetail", this@ChildTaskDetailsFragmentArgs.taskDetail)
            putBoolean("isNewTask", this@ChildTaskDetailsFragmentArgs.isNewTask)
            putBoolean("isFromNotification", this@ChildTaskDetailsFragmentArgs.isFromNotification)
            putInt("taskId", this@ChildTaskDetailsFragmentArgs.taskId)
            return this
        }
    }

    /**
     * Stores the same keys as toBundle with boxed values, which fromSavedStateHandle reads back
     * with typed gets.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        SavedStateHandle().apply {
            set("taskDetail", this@ChildTaskDetailsFragmentArgs.taskDetail)
            set("isNewTask", this@ChildTaskDetailsFragmentArgs.isNewTask)
            set("isFromNotification", this@ChildTaskDetailsFragmentArgs.isFromNotification)
            set("taskId", this@ChildTaskDetailsFragmentArgs.taskId)
            return this
        }
    }

    companion object {
        /**
         * Each argument is read independently, so a bundle holding only taskId = 7 gives ("",
         * false, false, 7).
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildTaskDetailsFragmentArgs {
            var taskDetail: String
            // The string is read only when BundleKeyChecker.hasKey reports the key for this
            // bundle; otherwise taskDetail stays empty.
            if (BundleKeyChecker.hasKey(bundle,
                    "bundle",
                    ChildTaskDetailsFragmentArgs::class.java,
                    "taskDetail")
            ) {
                // A key that is present but holds null fails fast here instead of silently
                // becoming the empty default.
                taskDetail = bundle.getString("taskDetail")
                    ?: throw IllegalArgumentException("Argument \"taskDetail\" is marked as non-null but was passed a null value.")
            } else {
                taskDetail = ""
            }

            val newTask: Boolean
            // Primitive Bundle getters never return null, so unlike taskDetail these keys need
            // only the presence check.
            if (bundle.containsKey("isNewTask")) {
                newTask = bundle.getBoolean("isNewTask")
            } else {
                newTask = false
            }

            val isNewTask = newTask
            val isFromNotification: Boolean
            if (bundle.containsKey("isFromNotification")) {
                isFromNotification = bundle.getBoolean("isFromNotification")
            } else {
                isFromNotification = false
            }
            val taskId: Int
            if (bundle.containsKey("taskId")) {
                taskId = bundle.getInt("taskId")
            } else {
                taskId = 1
            }
            return ChildTaskDetailsFragmentArgs(
                taskDetail,
                isNewTask,
                isFromNotification,
                taskId
            )
        }

        /**
         * Stricter than fromBundle: a key that is present but maps to null throws for every field,
         * the Boolean and Int ones included.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChildTaskDetailsFragmentArgs {
            val taskDetail: String
            if (savedStateHandle.contains("taskDetail")) {
                taskDetail =
                    savedStateHandle.get<String>("taskDetail")
                        ?: throw IllegalArgumentException("Argument \"taskDetail\" is marked as non-null but was passed a null value")
            } else {
                taskDetail = ""
            }

            val isNewTask: Boolean
            if (savedStateHandle.contains("isNewTask")) {
                isNewTask = savedStateHandle.get<Boolean>("isNewTask")
                    ?: throw IllegalArgumentException("Argument \"isNewTask\" of type boolean does not support null values")
            } else {
                isNewTask = false
            }

            val isFromNotification: Boolean
            if (savedStateHandle.contains("isFromNotification")) {
                isFromNotification = savedStateHandle.get<Boolean>("isFromNotification")
                    ?: throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
            } else {
                isFromNotification = false
            }

            val taskId: Int
            if (savedStateHandle.contains("taskId")) {
                taskId = savedStateHandle.get<Int>("taskId")
                    ?: throw IllegalArgumentException("Argument \"taskId\" of type integer does not support null values")
            } else {
                taskId = 1
            }

            return ChildTaskDetailsFragmentArgs(
                taskDetail,
                isNewTask,
                isFromNotification,
                taskId
            )
        }
    }
}
