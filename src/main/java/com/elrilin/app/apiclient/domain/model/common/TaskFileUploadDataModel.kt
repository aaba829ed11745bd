/*
 * Groups file strings under one task id; list and name default empty.
 */
package com.elrilin.app.apiclient.domain.model.common

data class TaskFileUploadDataModel(
    val taskId: Int,
    val file: ArrayList<String> = arrayListOf(),
    val task_name: String = ""
)
