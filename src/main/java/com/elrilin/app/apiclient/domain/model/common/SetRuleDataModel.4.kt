package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each nested type is also Serializable because Java serialization of this object reaches every
 * non-null field it holds.
 */
class SetRuleDataModel  : Serializable {

    @SerializedName("deletechildsprofile")
    var deletechildsprofile: Deletechildsprofile? = null

    @SerializedName("gallerysupervision")
    var gallerysupervision: Gallerysupervision? = null

/**
 * Gson matches keys by SerializedName, so property case and declaration order don't matter. An
 * absent key keeps the default 0, since all-default parameters give a no-arg constructor. An
 * explicit JSON null yields null.
 */
data class DailyLimit(
    @SerializedName("sunday")
    var Sunday: Int? = 0,
    @SerializedName("saturday")
    var Saturday: Int? = 0,
    @SerializedName("tuesday")
    var Tuesday: Int? = 0,
    @SerializedName("wednesday")
    var Wednesday: Int? = 0,
    @SerializedName("friday")
    var Friday: Int? = 0,
    @SerializedName("thursday")
    var Thursday: Int? = 0,
    @SerializedName("monday")
    var Monday: Int? = 0
): Serializable

data class DailyLimitSelectedDays(
    @SerializedName("sunday")
    var Sunday: Int? = 0,
    @SerializedName("saturday")
    var Saturday: Int? = 0,
    @SerializedName("tuesday")
    var Tuesday: Int? = 0,
    @SerializedName("wednesday")
    var Wednesday: Int? = 0,
    @SerializedName("thursday")
    var Thursday: Int? = 0,
    @SerializedName("friday")
    var Friday: Int? = 0,
    @SerializedName("monday")
    var Monday: Int? = 0
): Serializable

data class Gallerysupervision(
    @SerializedName("syncGalleryImageAndVideo")
    var syncGalleryImageAndVideo: Boolean? = false
): Serializable


    data class Deletechildsprofile(
        @SerializedName("d")
        var d: String? = null
    ): Serializable
}
