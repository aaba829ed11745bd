/*
 * Gson-mapped permission record; only permissionID is renamed, the others keep their JSON key
 * names.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

import com.google.gson.annotations.SerializedName

data class Result1(
    val IsEnabled: Int = 0,
    val IsMiUiType: Int = 0,
    @SerializedName("PermissionID")
    val permissionID: Int = 0,
    val PermissionName: String = ""
)
