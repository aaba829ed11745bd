/*
 * Nudity alert response; result defaults to an empty list and, unlike the other fields, is
 * non-nullable.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.util.ArrayList

data class ActivityNudityResponse(
    var message: String? = "",
    var result: ArrayList<NudityAlert> = ArrayList(),
    var status: Boolean? = false,
    var statusCode: Int? = 0,
)
