package com.elrilin.app.model_app

import java.io.Serializable

/**
 * An app's daily time limit per weekday, in hours (missing from the first commit, written from
 * AppStatusAndLimit and its callers).
 */
data class DailyLimit(
    var friday: Int? = 0,
    var monday: Int? = 0,
    var saturday: Int? = 0,
    var sunday: Int? = 0,
    var thursday: Int? = 0,
    var tuesday: Int? = 0,
    var wednesday: Int? = 0,
) : Serializable
