/*
 * Holds the same keystroke statistics entry as KeyStokesStatsData, read from the same JSON keys,
 * but without the language field.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson matches it by field name.
 */
data class KeyStokesStatsNewData(
    var isSelected:Boolean=false,
    @field:SerializedName("ID")
    val iD: Int? = 0,
    @field:SerializedName("KeystrokeText")
    val keystrokeText: String?,
    @field:SerializedName("StrokeTime")
    var strokeTime: String? = "",
    @field:SerializedName("StrokeCount")
    var strokeCount: Int? = 1
)
