/*
 * Repeats DailyLimit's fields: one nullable Int per weekday, defaulting to 0, and Serializable.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class DailyLimitObject1(
    var Friday: Int? = 0,
    var Monday: Int? = 0,
    var Saturday: Int? = 0,
    var Sunday: Int? = 0,
    var Thursday: Int? = 0,
    var Tuesday: Int? = 0,
    var Wednesday: Int? = 0
): Serializable
