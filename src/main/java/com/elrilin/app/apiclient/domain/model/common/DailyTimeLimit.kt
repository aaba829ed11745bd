/*
 * Holds one nullable Int per weekday, each defaulting to 0. With no annotations, the property
 * names serve as keys.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

data class DailyTimeLimit(
    var Friday: Int? = 0,
    var Monday: Int? = 0,
    var Saturday: Int? = 0,
    var Sunday: Int? = 0,
    var Thursday: Int? = 0,
    var Tuesday: Int? = 0,
    var Wednesday: Int? = 0
): Serializable
