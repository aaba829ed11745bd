/*
 * Carries an alert status update; websiteName has no default, so every caller must pass it.
 */
package com.elrilin.app.home.kid.pickmeup.model

data class UpdateAlertModelRequest(
    var activityID:Int = 0,
    var status: Int? = null,
    var kidId: Int = 0,
    var deviceId:Int = 0,
    var name:String = "",
    var websiteName:String,
    var isBlockedByCategory: Int = 0,
)
