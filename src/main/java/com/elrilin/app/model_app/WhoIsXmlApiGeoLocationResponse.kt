/*
 * Carries an IP geolocation lookup result mapped from JSON by Gson; every field has a default, so
 * absent keys leave empty strings or default nested objects.
 */
package com.elrilin.app.model_app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WhoIsXmlApiGeoLocationResponse(
    @SerializedName("as") val `as`: As1 = As1(),
    @SerializedName("connectionType") val connectionType: String = "",
    @SerializedName("ip") val ip: String = "",
    @SerializedName("isp") val isp: String = "",
    @SerializedName("location") val location: Location1 = Location1()
) : Serializable
