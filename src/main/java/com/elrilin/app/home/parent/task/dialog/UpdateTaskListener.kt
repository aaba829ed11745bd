/*
 * Callback that receives the task model after an update succeeds.
 */
package com.elrilin.app.home.parent.task.dialog

import com.elrilin.app.apiclient.domain.model.common.ResultKidTask

interface UpdateTaskListener {
    fun onTaskUpdatedSuccessfully(model: ResultKidTask)

}
