/*
 * Holds one Serializable schedule row; app_id defaults to null, other ids to zero, strings to
 * empty.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

data class ResultTimeScheduleModel(
    var app_id:Int? = null,
    var created_at:String? = "",
    var device_id:Int? = 0,
    var end_time:String? = "",
    var id:Int? = 0,
    var start_time:String? = ""
): Serializable
