/*
 * Callback for a tap on a new-task row, with its position and task.
 */
package com.elrilin.app.home.kid.task.adapter

import com.elrilin.app.apiclient.domain.model.common.ResultKidTask

interface NewTaskListener {
    fun onNewTaskClick(position: Int,task: ResultKidTask)

}
