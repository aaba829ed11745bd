/*
 * Data holder pairing a device id with a nullable Int flag and two strings that default to empty.
 */
package com.elrilin.app.home.parent.webActivity.model

data class DeleteWebActivityModel(
    var deviceId: Int,
    var isDeleteAll: Int? = 0,
    var webActivityId: String = "",
    var activityType: String = ""
)
