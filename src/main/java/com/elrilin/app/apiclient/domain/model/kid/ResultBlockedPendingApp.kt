/*
 * Holds one app record tied to a kid, with ID and status numbers, flags stored as Int or Boolean,
 * a daily limit and allowed time slots, all as mutable properties.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.elrilin.app.apiclient.domain.model.common.TimeScheduleModel
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. Java serialization
 * succeeds only if the DailyLimit and TimeScheduleModel values it holds are also Serializable.
 */
data class ResultBlockedPendingApp(
    var AppPackageName: String = "",
    var CreatedAt: String? = "",
    var ID: Int? = 0,
    var KidId: Int? = 0,
    var Message: String? = "",
    var KidRequestApp: Int? = 0,
    var Status: Int? = 0,
    var requestStatus: Int? = 0,
    var app_name: String? = "",
    var category: String? = "",
    var image: String? = "",
    var KidsDeviceId: Int? = 0,
    var IsKeystrokeEnabled: Int? = 0,
    var is_screenshot_enable: Int? = 0,
    var is_time_superrvision: Int? = 0,
    var IsDeleted: Int? = 0,
    var DailyLimit: DailyLimit? = DailyLimit(),
    var AllowedTimeSlot: ArrayList<TimeScheduleModel> = arrayListOf(),
    var isBrowserApp: Int? = 0,
    var contentRating: Int? = 0,
    var isBlockAppByApp: Int? = 0,
    var enableNotificationWhenUsed: Boolean = false
) : Serializable
