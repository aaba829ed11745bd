/*
 * Pause state for a device; duration stays a string, and resumedAt defaults to "0" rather than
 * empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class PauseSuperVisionModel(
    val deviceId: Int= 0,
    var duration: String="",
    val pausedTimeSupersion: Int= 0,
    var resumedAt: String="0"
)
