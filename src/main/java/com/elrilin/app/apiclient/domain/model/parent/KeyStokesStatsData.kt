/*
 * Holds one keystroke statistics entry that Gson reads from JSON keys such as ID and StrokeCount,
 * plus a local selection flag.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson matches it by its field name; keystrokeText has no
 * default, so Kotlin callers must pass it.
 */
data class KeyStokesStatsData(
    var isSelected:Boolean=false,
    @field:SerializedName("ID")
    val iD: Int? = 0,
    @field:SerializedName("KeystrokeText")
    val keystrokeText: String?,
    @field:SerializedName("StrokeTime")
    var strokeTime: String? = "",
    @field:SerializedName("StrokeCount")
    var strokeCount: Int? = 1,
    @field:SerializedName("language")
    var language: String? = ""
)
