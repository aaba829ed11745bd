/*
 * Response wrapper pairing status, code and message with a list of ResultTimeScheduleModel
 * entries.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

/**
 * Fields are nullable but default to empty, false or zero.
 */
data class AllAppTimeSlotResponse(
    var message: String? = "",

    var result: ArrayList<ResultTimeScheduleModel>? = arrayListOf(),

    var status: Boolean? = false,

    var statusCode: Int? = 0

): Serializable
