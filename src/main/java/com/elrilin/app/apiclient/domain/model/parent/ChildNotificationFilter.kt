/*
 * Mutable notification filter fields, defaulting to empty strings, an empty list and -1 ids.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ChildNotificationFilter(
    var startDate: String? = "",
    var endDate: String? = "",
    var type: Int = -1,
    var parentType: List<Int> = listOf(),
    var kidId: Int = -1,
    var deviceId: Int = -1
)
