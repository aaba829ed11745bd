/*
 * Splits keyword statistics into three lists of KeyStokesStatsNewData, read from the JSON keys
 * web, parent and kid.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * Each list defaults to empty but stays nullable, so Kotlin callers still have to handle null.
 */
data class KeywordStatsResponse(
    var isSelected: Boolean = false,

    @SerializedName("web")
    var web: List<KeyStokesStatsNewData>? = arrayListOf(),

    @SerializedName("parent")
    var parent: List<KeyStokesStatsNewData>? = arrayListOf(),

    @SerializedName("kid")
    var kid: List<KeyStokesStatsNewData>? = arrayListOf(),

    )
