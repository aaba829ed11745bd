/*
 * Response envelope with message, status and statusCode around a nullable, initially empty
 * ResultFilteredNotificationResponse list.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class FilteredNotificationResponse(
    var message: String? = "",
    var result: ArrayList<ResultFilteredNotificationResponse>? = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
