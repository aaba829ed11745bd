/*
 * Holds one record of a filtered notification result and its nested list of NotificationDataValue
 * entries, with no behaviour beyond what a Kotlin data class generates. Every property has a
 * default, so the class can be built with no arguments.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.elrilin.app.apiclient.domain.model.kid.NotificationDataValue

/**
 * Generated equals compares every property, and expired_at defaults to a new Any(), so two
 * default-built instances are never equal. The status and category strings default to "0",
 * app_name defaults to null and the other text properties default to "".
 */
data class ResultFilteredNotificationResponse(
    val data_value: ArrayList<NotificationDataValue> = arrayListOf(),
    var body: String? = "",
    var created_date: String? = "",
    var device_Id: Int? = 0,
    var expired_at: Any? = Any(),
    var is_deleted: String? = "",
    var is_read: String? = "",
    var notification: String? = "",
    var childName: String? = "",
    var image: String = "",
    var gender: String = "",
    var notification_id: Int = 0,
    var title: String? = "",
    var device_name: String? = "",
    var to_user_id: Int? = 0,
    var type: Int = 0,
    var user_id: Int? = 0,
    var isSelected: Boolean? = false,
    var deviceId: Int? = 0,
    var requestStatus: Int? = 0,
    var timeExtensionId: Int? = 0,
    var timeExtensionReason: String? = "",
    var activityReason: String? = "",
    var packageName: String? = "",
    var extraTime: String? = "",
    var activityId: Int? = 0,
    var activityType: Int? = 0,
    var pickMeAlertStatus: Int? = 0,
    var pickMeAlertRequestStatus: Int? = 0,
    var isExpire: Int? = 0,
    var appName:String?="",
    var websiteStatus :String?= "0",
    var webCategoryId: String?= "0" ,
    var websiteCategoryStatus:String?= "0",
    var appStatus:String?= "0",
    var appCategoryId:String?= "0",
    var appCategoryStatus:String?= "0" ,
    var app_name:String?= null ,
    var appPackageName:String?="",
    var appId : String?="",
    var taskId: Int?  = 0
)
