/*
 * Holds a response whose Gson SerializedName keys map JSON names such as "object" and
 * "associated_objects" onto Kotlin property names.
 */
package com.elrilin.app.home.parent.settings.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so ResultData() with no arguments yields empty strings, an empty
 * list, zeros and false.
 */
data class ResultData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("object")
    val objectData: String = "",
    @SerializedName("associated_objects")
    val associatedObjects: List<AssociatedObjects> = ArrayList(),
    @SerializedName("created")
    val created: Int = 0,
    @SerializedName("expires")
    val expires: Int = 0,
    @SerializedName("livemode")
    val liveMode: Boolean = false,
    @SerializedName("secret")
    val secret: String = ""
)
