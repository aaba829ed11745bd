/*
 * Callback signalling that adding a task succeeded; carries no data.
 */
package com.elrilin.app.home.parent.task.dialog

interface AddTaskListener {
    fun onTaskSuccess()
}
