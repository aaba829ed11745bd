/*
 * Describes one visited website row with its timing, naming, category and status fields, plus a
 * local selection flag.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class MostUsedWebsiteVisited(
    var ID: Int? = 0,
    var deviceId: Int? = 0,
    var url: String? = "",
    var visitTime: String? = "",
    var duration: String? = "",
    var icon: String? = "",
    var websiteName: String? = "",
    var websiteTitle: String? = "",
    var categoryName: String? = "",
    var webCategoryName: String? = "",
    var type: String? = "",
    var activityStatus : Int? = 0,
    var websiteStatus : Int? = 0,
    var categoryStatus : Int? = 0,
    var IsKidRequest : Int? = 0,
    var webCategoryId : Int? = 0,
    var websiteId : Int? = 0,
    var isChecked : Boolean = false,
    @SerializedName("enName")
    var enName: String? = null,

    )
