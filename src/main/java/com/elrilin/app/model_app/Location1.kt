package com.elrilin.app.model_app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The location part of the IP-geolocation reply (missing from the first commit, written from its
 * callers, which read the country).
 */
@Keep
data class Location1(
    @SerializedName("country")
    val country: String = "",
) : Serializable
