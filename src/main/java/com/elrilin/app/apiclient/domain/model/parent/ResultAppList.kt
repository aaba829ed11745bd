/*
 * Holds one app entry with its per-app flags, allowed time slots and optional daily limit. It is a
 * Serializable data class whose fields all have defaults, so it can be built with no arguments and
 * written with Java serialization.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.elrilin.app.apiclient.domain.model.common.TimeScheduleModel
import com.elrilin.app.apiclient.domain.model.kid.DailyLimit
import java.io.Serializable

/**
 * Several flag-like fields are Int rather than Boolean, and Message is Any?, so callers must
 * compare these values themselves. AllowedTimeSlot is a val, but its ArrayList can still be
 * changed in place.
 */
data class ResultAppList(
    var isSelected: Boolean = false,
    var AppPackageName: String? = "",
    var CreatedAt: String? = "",
    var ID: Int? = 0,
    var KidId: Int? = 0,
    var Message: Any? = "",
    var Status: Int? = 0,
    var app_name: String? = "",
    var app_category: String? = "",
    var image: String? = "",
    var is_screenshot_enable: Int = 0,
    var IsKeystrokeEnabled: Int  = 0,
    var is_time_superrvision: Int =  0,
    val AllowedTimeSlot: ArrayList<TimeScheduleModel>? = ArrayList(),
    var DailyLimit: DailyLimit? = null,
    var isSystemApp: Int? = 0,
    var isDisabled: Int = 0,
    var isForAllDays: Int = 0,
    var isForAllApp: Int = 0,
    var contentRating: Int = 0,
    var appPegiValue: String = "",
    ) : Serializable
