/*
 * Mutable filter settings: a Notification list plus integer fields that all start at zero.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidNotificationFilter (
    var all:Int = 0,
    var notification:ArrayList<Notification> = arrayListOf(),
    var time:Int = 0,
    var isClear: Int = 0,
    var filterType:Int = 0
)
