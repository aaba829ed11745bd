/*
 * Describes one task by id, name and time strings; only childCompleted is mutable, defaulting to
 * false.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

data class Tasks(
    val taskID: Int = 0,
    val taskName: String = "",
    val startTime: String = "",
    val endTime: String? = "",
    var childCompleted: Boolean? = false
) : Serializable
