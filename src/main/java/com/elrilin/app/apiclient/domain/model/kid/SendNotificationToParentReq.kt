/*
 * Holds the fields of a notification request sent from the kid side, and is Serializable so that
 * one instance can be passed whole.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.elrilin.app.utils.Utility
import java.io.Serializable

/**
 * activityDateTime is read from Utility each time an instance is built without it, and latitude,
 * longitude and geoId are nullable but default to non-null values.
 */
data class SendNotificationToParentReq(
    var type: Int = 0,
    var name: String = "",
    var app_name: String = "",
    var taskID: Int = 0,
    var contactName: String = "",
    var contactNumber: String = "",
    var searchLink: String = "",
    var activityDateTime: String = Utility.getCurrentDateAndTimeNotification().toString(),
    var isBrowserApp: Int = 0,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var geoId: String? = ""
    ) : Serializable
