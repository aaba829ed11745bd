package com.elrilin.app.home.kid.task.presentation

import android.util.Log

/** Logs that the rules document with the completed task was written. (Missing; written from its caller.) */
object TaskSavedCallback : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Log.d("TaskDetailsSaveAction", "task completion saved")
    }
}
