/*
 * Holds one settings record as a mutable data class: nullable Int switches and a period defaulting
 * to 0, a keyword string defaulting to empty, and three string lists defaulting to empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * Every property is a var, so callers can change fields after construction; only IsSettingBlock is
 * non-nullable.
 */
data class ResultDefaultSetting (
    var DefaultTimePeriod: Int? = 0,
    var ID: Int? = 0,
    var IsAppAndWebAcitivityEnabled: Int? = 0,
    var IsCallAndSMSEnabled: Int? = 0,
    var IsGeoLocationEnabled: Int? = 0,
    var IsKeystrokeEndabled: Int? = 0,
    var IsNudityAlertEnabled: Int? = 0,
    var IsSafeSearchEnabled: Int? = 0,
    var IsScreenshotEnabled: Int? = 0,
    var IsSetDeviceTimeEnabled: Int? = 0,
    var IsVideoMonitoringEnabled: Int? = 0,
    var KeystrokeKeywords: String? = "",
    var SetDeviceTimeSlots: List<String>? = emptyList(),
    var category : List<String>? = emptyList(),
    var AppCategory : List<String>? = emptyList(),
    var IsSettingBlock : Int = 0
)
