/*
 * Holds six device restriction flags that Gson reads from the JSON keys named in each annotation.
 * Every flag defaults to false, so a missing key leaves that restriction off.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields are var, so a parsed instance can be changed in place, and Serializable lets it
 * travel whole.
 */
data class AndroidRestrictions(
    @SerializedName("disableAirPlaneMode")
    var disableAirPlaneMode:Boolean=false,

    @SerializedName("disableOSScreen")
    var disableOSScreen:Boolean=false,

    @SerializedName("disableAppRemoval")
    var disableAppRemoval:Boolean=false,

    @SerializedName("disableMobileData")
    var disableMobileData:Boolean=false,

    @SerializedName("disableWifi")
    var disableWifi:Boolean=false,

    @SerializedName("disableLocation")
    var disableLocation:Boolean=false
):Serializable
