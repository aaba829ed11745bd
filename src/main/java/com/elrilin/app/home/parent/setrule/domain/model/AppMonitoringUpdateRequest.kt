/*
 * Request body with snake_case Gson keys for four monitoring switches, each defaulting to 1, while
 * kidId and deviceId default to null.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import com.google.gson.annotations.SerializedName

data class AppMonitoringUpdateRequest(
    @SerializedName("kidId") var kidId: Int? = null,
    @SerializedName("deviceId") var deviceId: Int? = null,
    @SerializedName("stop_app_deletion") var stopAppDeletion: Int? = 1,
    @SerializedName("block_our_preselected_app") var blockOurPreselectedApp: Int? = 1,
    @SerializedName("install_new_apps") var installNewApps: Int? = 1,
    @SerializedName("age_restrictions") var ageRestrictions: Int? = 1
)
