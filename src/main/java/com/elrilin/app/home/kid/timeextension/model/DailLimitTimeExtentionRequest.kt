/*
 * One time-extension request entry; every field defaults to zero or an empty string, and only ID
 * is reassignable.
 */
package com.elrilin.app.home.kid.timeextension.model

data class DailLimitTimeExtentionRequest(
    var ID: Int = 0,
    val end_time: String = "",
    val is_timeExtension_approved: Int = 0,
    val reason: String = "",
    val req_time_at: String = "",
    val req_time_timeExtension: String = "",
    val request_time: Int = 0,
    val start_time: String = "",
    val type: Int = 0
)
