/*
 * Model for updating read counts, where parentId and kidId default to null and
 * isAllNotificationRead defaults to 1.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class UpdatePushNotifCount(
    val type :Int,
    var isKidRead :Int,
    var parentId :Int? = null,
    var kidId :Int? = null,
    var isAllNotificationRead : Int = 1,
    )
