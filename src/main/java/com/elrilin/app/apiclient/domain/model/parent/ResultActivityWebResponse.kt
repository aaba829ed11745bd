/*
 * Holds a device's website activity as deserialized with Gson: visited-site list, graph data in
 * the app-category shape, and single-site fields.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * missing from the JSON keep these empty or zero values.
 */
data class ResultActivityWebResponse(
    var websiteActivities: ArrayList<MostUsedWebsiteVisited> = ArrayList(),
    @SerializedName("websiteGraphData")
    val websiteGraphData: List<AppActivityResponse.Result.AppCategoryBasedData>? = ArrayList(),
    var deviceId: Int? = 0,
    var totalUsedTime: Int? = 0,
    var duration: String? = "",
    var icon: String? = "",
    var url: String? = "",
    var visitTime: String? = "",
    var websiteName: String? = "",
    var websiteTitle: String? = ""
)
