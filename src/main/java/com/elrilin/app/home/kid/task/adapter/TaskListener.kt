/*
 * Callback for a tap on a task row, with its position and task.
 */
package com.elrilin.app.home.kid.task.adapter

import com.elrilin.app.apiclient.domain.model.common.ResultKidTask

interface TaskListener {
    fun onTaskClick(position: Int,task: ResultKidTask)

}
