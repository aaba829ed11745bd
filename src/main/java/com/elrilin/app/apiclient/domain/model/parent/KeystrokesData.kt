/*
 * Holds one keystroke entry read from JSON: its id, typed text, time, text-analysis label and
 * score, and alert type, plus an isSelected flag that has no @SerializedName.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and JSON keys
 * that are absent keep these defaults.
 */
data class KeystrokesData(
    var isSelected: Boolean = false,
    @SerializedName("ID")
    val id: Int? = 0,

    @SerializedName("keystrokeText")
    val keystrokeText: String = "",

    @SerializedName("StrokeTime")
    var strokeTime: String? = "",

    @SerializedName("textAnalysisLabel")
    var textAnalysisLabel: String? = null,

    @SerializedName("textAnalysisScore")
    var textAnalysisScore: String? = null,

    @SerializedName("alertType")
    var alertType: Int? = 0

)
