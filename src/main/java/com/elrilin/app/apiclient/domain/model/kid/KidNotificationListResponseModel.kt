/*
 * Response wrapper whose fields are all nullable, so readers must handle null despite the
 * defaults.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidNotificationListResponseModel(
    val message: String? = "",
    val result: ArrayList<ResultkidNotification>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int? = 0
)
