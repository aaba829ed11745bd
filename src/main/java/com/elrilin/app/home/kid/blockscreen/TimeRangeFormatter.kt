/*
 * Joins a Data item's start and end times into one range string: start "09:00" and end "10:00"
 * give "09:00 - 10:00".
 */
package com.elrilin.app.home.kid.blockscreen

import com.elrilin.app.apiclient.domain.model.kid.Data

class TimeRangeFormatter : (Data) -> String {

    override fun invoke(data: Data): String {
        val startTime = data.start_time
        val endTime = data.end_time

        return "$startTime - $endTime"
    }

    companion object {
        /**
         * Shared instance that holds no state of its own.
         */
        val instance = TimeRangeFormatter()
    }
}
