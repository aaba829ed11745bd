/*
 * Holds a nullable location, an activity time string and integer push and status flags, each
 * defaulting to zero or empty rather than null.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class PickMeDetails(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val activityDateTime: String? = "",
    val isPushSendOrNot: Int? = 0,
    val status: Int? = 0
)
