/*
 * Every field has a default, either 0 or a new empty Notification list, so a request can be built
 * with no arguments.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidDeleteNotificationRequest(
    var all: Int = 0,
    var notification: ArrayList<Notification> = ArrayList(),
    var time: Int = 0,
    var isClear:Int = 0,
    var filterType: Int = 0,
)
