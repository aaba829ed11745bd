/*
 * Mutable holder of a Notification list and integer fields, all with defaults; only deviceId may
 * be null.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ParentDeleteNotification(
    var all: Int= 0,
    var notification: ArrayList<Notification> = ArrayList(),
    var time: Int = 0,
    var isClear: Int= 0,
    var filterType: Int= 0,
    var deviceId: Int ?= 0,
)
