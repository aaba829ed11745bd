/*
 * Serializable holder of a daily limit and a day schedule list, each defaulting to a new empty
 * instance.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

data class ResultTimeSupervision(

    var daily_time_limit: DailyTimeLimit? = DailyTimeLimit(),
    var result: ArrayList<ResultDaySchedule?>? = ArrayList()
) : Serializable
