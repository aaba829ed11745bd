/*
 * Immutable pair of task and kid ids; both are required non-null Ints.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class UpdateTaskStatusRequest(
    val taskId: Int,
    val kidId: Int
)
