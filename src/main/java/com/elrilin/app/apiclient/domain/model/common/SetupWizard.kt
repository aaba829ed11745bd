/*
 * Holds three setup choices as Gson-mapped, Serializable, nullable Boolean flags.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every flag defaults to false, yet an explicit JSON null leaves it null.
 */
data class SetupWizard(
    @SerializedName("allowAllAndMonitorOnly")var allowAllAndMonitorOnly: Boolean? = false,
    @SerializedName("enableDefaultSettings") var enableDefaultSettings: Boolean? = false,
    @SerializedName("customSettings") var customSettings: Boolean? = false
):Serializable
