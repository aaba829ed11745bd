package com.elrilin.app.utils

import com.google.gson.annotations.SerializedName

/**
 * The part of the kid device's status document that CommonFunctions reads: the parent's language
 * (missing from the first commit, written from its caller).
 */
data class GeoLocationStatusApproved(
    @SerializedName("parentLanguage") val parentLanguage: String? = null,
)
