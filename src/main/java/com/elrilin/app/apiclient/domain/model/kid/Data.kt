/*
 * Holds one day's start and end time strings, an ID and an integer extension-approval flag.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class Data(
    var day: String = "",
    var ID: Int = 0,
    var end_time: String = "",
    var is_timeExtension_approved: Int = 0,
    var start_time: String = ""
):Serializable
