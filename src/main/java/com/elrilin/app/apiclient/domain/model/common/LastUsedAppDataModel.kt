/*
 * Serializable model holding the current app's icon, name, package, status and website, nested
 * under one nullable field.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The default builds an empty CurrentAppStatus, but the property is nullable, so reads still need
 * a null check.
 */
data class LastUsedAppDataModel(
    @SerializedName("currentAppStatus")
    var currentAppStatus: CurrentAppStatus? = CurrentAppStatus()
) : Serializable {
    data class CurrentAppStatus(
        @SerializedName("appIcon")
        var appIcon: String? = "",
        @SerializedName("appName")
        var appName: String? = "",
        @SerializedName("appPackageName")
        var appPackageName: String? = "",
        @SerializedName("appStatus")
        var appStatus: String? = "0",
        @SerializedName("appStatusCode")
        var appStatusCode: Int? = 0,
        @SerializedName("websiteUrl")
        var websiteUrl: String? = ""
    ) : Serializable
}
