/*
 * Request body for one app usage event; activityDateTime defaults to the current time when each
 * instance is created.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.elrilin.app.utils.Utility

data class AppUsageRequestModel(
    var appId: Int? = 0,
    var message: String? = "",
    var activityDateTime:String = Utility.getCurrentDateAndTime().toString(),
    var appUuid: Int? = 0
)
