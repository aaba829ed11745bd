package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import com.elrilin.app.home.parent.task.util.Day

/**
 * Every parameter has a default, so there is a no-argument constructor and Gson builds instances
 * through it. The defaults here, such as Day.TODAY and true, are then applied to keys missing
 * from the JSON.
 */
data class ResultScreenTimeModel(
    @SerializedName("childName") val childName: String? = "",
    @SerializedName("SelectedDevice") val SelectedDevice: Int? = null,
    @SerializedName("graphData") var graphData: ArrayList<GraphDataScreenTimeModel>? = arrayListOf(),
    @SerializedName("topApps") val topApps: ArrayList<TopApp>? = arrayListOf(),
    @SerializedName("devices") val devices: ArrayList<DevicesMobile>? = arrayListOf(),
    @SerializedName("image") val image: String? = "",
    @SerializedName("thumbnail") val thumbnail: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("webUsedTime") var webUsedTime: String? = "",
    @SerializedName("deviceMode") val deviceMode: Int? = 0,
    @SerializedName("totalAllocated") var totalAllocated: Int? = null,
    @SerializedName("totalUsedTime") var totalUsedTime: Int? = 0,
    @SerializedName("kidId") val kidId: Int? = 0,
    var dateTemp: Int? = 0,
    @SerializedName("totalUsedTimeApp") var totalUsedTimeApp: Int? = 0,
    @SerializedName("totalUsedTimeWeb") var totalUsedTimeWeb: Int? = 0,
    @SerializedName("todayUsedTimeApp") var todayUsedTimeApp: Int? = 0,
    @SerializedName("todayUsedTimeWeb") var todayUsedTimeWeb: Int? = 0,
    var isMostlyUsedExpended: Boolean = true,
    var dayFilterSelection: Day? = Day.TODAY,
    var startDate: String? = "",
    var endDate: String? = "",

    )
