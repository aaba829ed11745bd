package com.elrilin.app.model_app

import java.io.Serializable

/**
 * Serializable for passing between components; DailyLimit and TimeScheduleModel must also be
 * Serializable or writing this object fails. AppPackageName and AllowedTimeSlot are never null.
 */
data class AppStatusAndLimit(
    var AppPackageName :String ="" ,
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
    var is_screenshot_enable : Int? = 0,
    var is_time_superrvision : Int? = 0,
    var IsDeleted: Int? = 0,
    var DailyLimit: DailyLimit? = DailyLimit(),
    var AllowedTimeSlot: TimeScheduleModel = TimeScheduleModel(),
    var isBrowserApp: Int? = 0,
    var contentRating : Int? = 0,
    var isBlockAppByApp : Int? = 0,
    var enableNotificationWhenUsed : Boolean = false
) : Serializable
