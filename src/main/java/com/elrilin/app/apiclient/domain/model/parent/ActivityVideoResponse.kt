/*
 * Holds a response with a message, status flags and a list of video links.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ActivityVideoResponse(
    var message: String? = "",
    var result: ArrayList<VideoLink> = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
