/*
 * Receives task-row taps from the adapter, with row position and task.
 */
package com.elrilin.app.home.parent.task.adapter

import com.elrilin.app.apiclient.domain.model.common.ResultKidTask

interface TaskListener {
    fun onTaskClick(position:Int, task: ResultKidTask)
}
