/*
 * One day's start and end strings, each with its own AM/PM string; all fields mutable, nullable.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

data class TimeScheduleModel(
    var day: String? = "",
    var Start: String? = "",
    var End:String? ="",
    var startAmPm:String? ="",
    var endAmPm:String? =""
): Serializable
