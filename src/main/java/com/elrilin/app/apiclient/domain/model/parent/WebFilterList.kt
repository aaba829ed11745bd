/*
 * Holds one visited URL with its ID and visit time, plus an isChecked flag that defaults to false.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class WebFilterList(
    @SerializedName("ID")
    var ID: Int?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("visitTime")
    val visitTime: String?,

    @SerializedName("isChecked")
    var isChecked: Boolean = false
)
