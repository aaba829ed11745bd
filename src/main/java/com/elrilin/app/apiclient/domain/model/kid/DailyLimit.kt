/*
 * Stores one nullable Int limit per weekday, named by capitalized day, each defaulting to 0.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class DailyLimit(
    var Friday: Int? = 0,
    var Monday: Int? = 0,
    var Saturday: Int? = 0,
    var Sunday: Int? = 0,
    var Thursday: Int? = 0,
    var Tuesday: Int? = 0,
    var Wednesday: Int? = 0
): Serializable
