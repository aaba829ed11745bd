/*
 * Holds six Gson-mapped counts of tasks, messages and notifications, split between kid and parent.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value equals its property name, so renaming a property keeps the JSON key.
 */
data class ResultPushNotificationCount(
    @SerializedName("TaskCountKid")
    val TaskCountKid: Int,
    @SerializedName("TaskCountParent")
    val TaskCountParent: Int,
    @SerializedName("parentMsgCount")
    val parentMsgCount: Int,
    @SerializedName("kidMsgCount")
    val kidMsgCount: Int,
    @SerializedName("NotificationCountKid")
    val NotificationCountKid: Int,
    @SerializedName("NotificationCountParent")
    val NotificationCountParent: Int
)
