/*
 * Mutable request about notification read state. Every field defaults to null except
 * isAllNotificationRead, which defaults to 1.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class UpdatePushNotifyCount(
    var id: ArrayList<Int>? = null,
    var type: Int? = null,
    var isKidRead: Int? = null,
    var parentId: Int? = null,
    var kidId: Int? = null,
    var isAllNotificationRead: Int = 1
)
