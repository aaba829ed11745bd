/*
 * Carries one child's screen-time summary: name and images, app and web usage totals, a date
 * range, graph points and top apps.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenTimeMobileDeviceModel(
    val childName: String? = "",
    val image: String? = "",
    val thumbnail: String? = "",
    val gender: String? = "",
    val webUsedTime: String? = "",
    val deviceMode: Int? = 0,
    val totalAllocated:Int?=null,
    val totalUsedTime: Int? = 0,
    val kidId: Int? = 0,
    var dateTemp: Int? = 0,
    var totalUsedTimeApp: Int? = 0,
    var totalUsedTimeWeb: Int? = 0,
    var todayUsedTimeApp: Int? = 0,
    var todayUsedTimeWeb: Int? = 0,
    val graphData: MutableList<GraphDataScreenTimeModel>? = mutableListOf(),
    val topApps: MutableList<TopApp>? = mutableListOf(),
    var startDate: String? = "",
    var endDate: String? = "",
)
