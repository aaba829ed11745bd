/*
 * Holds one activity record as a data class whose fields, nullable or not, all have defaults, so
 * callers can build an empty record and fill it later.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * With every parameter defaulted, Kotlin on the JVM also generates a no-argument constructor;
 * nudityThumb is the only val, so it cannot change after construction.
 */
data class ResultActivityAll(
    var DateCreated: String? = "",
    var activityDateTime: String? = "",
    var deviceId: Int? = 0,
    var icon: String? = "",
    var name: String? = "",
    var packageName: String? = "",
    var phone: String? = "",
    var type: String? = "",
    var ID: Int? = 0,
    var Latitude: Double = 0.0,
    var Longitude: Double = 0.0,
    var callSmsType: String = "",
    var videoTitle: String = "",
    var activityStatus: Int = 0,
    var isBadWord: Int = 0,
    var isKeyStroke: Int = 0,
    var exactBadWord: String = "",
    var activityType: Int = 0,
    var extra_time: String = "",
    var geofenceName: String? = "",
    val nudityThumb: String = ""
)
