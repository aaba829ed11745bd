package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import com.elrilin.app.home.parent.task.util.Day

/**
 * SelectedDevice and totalAllocated have no defaults, so there is no no-argument constructor and
 * Gson builds instances without running one. The defaults here, such as Day.TODAY and true, are
 * then not applied, and keys missing from the JSON leave fields null or false.
 */
data class ResultScreenTimeModel(
    @SerializedName("childName") val childName: String? = "",
    @SerializedName("SelectedDevice") val SelectedDevice: Int?,
    @SerializedName("graphData") var graphData: ArrayList<GraphDataScreenTimeModel>? = arrayListOf(),
    @SerializedName("topApps") val topApps: ArrayList<TopApp>? = arrayListOf(),
    @SerializedName("devices") val devices: ArrayList<DevicesMobile>? = arrayListOf(),
    @SerializedName("image") val image: String? = "",
    @SerializedName("thumbnail") val thumbnail: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("webUsedTime") var webUsedTime: String? = "",
    @SerializedName("deviceMode") val deviceMode: Int? = 0,
    @SerializedName("totalAllocated") var totalAllocated: Int?,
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
