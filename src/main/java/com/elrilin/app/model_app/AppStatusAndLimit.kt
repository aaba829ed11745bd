/*
 * Holds one app's state for a kid's device: its package and name, request and approval status,
 * feature switches, and daily limit and allowed time slot. Most flags are nullable Ints that
 * default to 0. The nested limit objects start as fresh default instances, and Java serialization
 * needs them to be Serializable as well.
 */
package com.elrilin.app.model_app

import java.io.Serializable

data class AppStatusAndLimit(
    var appPackageName :String ="" ,
    var createdAt: String? = "",
    var iD: Int? = 0,
    var kidId: Int? = 0,
    var message: String? = "",
    var kidRequestApp: Int? = 0,
    var status: Int? = 0,
    var requestStatus: Int? = 0,
    var app_name: String? = "",
    var category: String? = "",
    var image: String? = "",
    var kidsDeviceId: Int? = 0,
    var isKeystrokeEnabled: Int? = 0,
    var is_screenshot_enable : Int? = 0,
    var is_time_superrvision : Int? = 0,
    var isDeleted: Int? = 0,
    var dailyLimit: DailyLimit? = DailyLimit(),
    var allowedTimeSlot: TimeScheduleModel = TimeScheduleModel(),
    var isBrowserApp: Int? = 0,
    var contentRating : Int? = 0,
    var isBlockAppByApp : Int? = 0,
    var enableNotificationWhenUsed : Boolean = false
) : Serializable
