/*
 * Holds a record of asn, domain, name, route and type, which Gson fills from JSON keys of the same
 * names. @Keep stops code shrinking from renaming or removing the class.
 */
package com.elrilin.app.model_app

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class As1(
    @SerializedName("asn")
    val asn: Int = 0,
    @SerializedName("domain")
    val domain: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("route")
    val route: String = "",
    @SerializedName("type")
    val type: String = ""
) : Serializable
