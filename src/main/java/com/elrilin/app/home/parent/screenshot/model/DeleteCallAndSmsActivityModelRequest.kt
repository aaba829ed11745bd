/*
 * Plain data holder for a delete request. Every property has a default, so an instance can be
 * built empty and filled in later.
 */
package com.elrilin.app.home.parent.screenshot.model

data class DeleteCallAndSmsActivityModelRequest (
    var id: Int = 0,
    var activityType: String = "",
    var isAlertDelete: Int = 0,
    var isDeleteAll: Int = 0,
    var deviceId: Int = 0,
    var activityIds: ArrayList<Int> = ArrayList(),
    var startDate: String = "",
    var endDate: String = ""
)
