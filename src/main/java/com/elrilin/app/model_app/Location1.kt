package com.elrilin.app.model_app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The location part of the IP-geolocation reply (missing from the first commit, written from its
 * callers, which read the country and its coordinates).
 */
@Keep
data class Location1(
    @SerializedName("country")
    val country: String = "",
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0,
) : Serializable
