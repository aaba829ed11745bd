/*
 * Holds one kid notification, with -1 as the default for ids and flags left unset, and var fields
 * such as isSelected that can change after creation.
 */
package com.elrilin.app.apiclient.domain.model.kid

/**
 * notificationData is typed Any? but defaults to an empty string, so readers must check its
 * runtime type before using it.
 */
data class ResultkidNotification(
    val body: String = "",
    val created_date: String = "",
    val notificationData: Any? = "",
    val childName: String = "",
    var image: String = "",
    var gender: String = "",
    val deviceName: String = "",
    var notificationId: Int = -1,
    val title: String = "",
    val toUserId: Int = -1,
    val type: Int = -1,
    val userId: Int = -1,
    val is_read: Int = -1,
    var isSelected: Boolean = false,
    val is_kid_read: Int = -1,
    val taskId: Int? = -1,
    val data_value: ArrayList<NotificationDataValue> = arrayListOf(),
    var activityId : Int ?= 0


)
