/*
 * Holds one alert record as a mutable data class, with a default on every property so an instance
 * can be built empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so Gson keeps these
 * defaults for keys missing from the JSON; thumbnailPath names its key explicitly.
 */
data class NudityAlert(
    var deviceId: Int?=0,
    var isGalleryImage: Int?=0,
    var nudityId:Int?=0,
    var isCheck: Boolean? = false,
    var nudityDateTime:String?="",
    var nudityThumb:String?="",
    var nudityUrl:String?="",
    var isKeyStroke: Int = 0,
    var type: Int = 0,
    var ID:Int?=0,
    var cropNudityFile:String="",
    var appName:String="",
    var appIcon:String?="",
    var alertText:String?="",
    var nudityPredictScore: Double = 0.0,
    var dbSavedScore: Double =0.0,
    var scoreVisible:Int?=0,
    var nudityPredictCategory:String ="",
    var nudityPredictCategoryTranslated:String="",
    @SerializedName("thumbnailPath")
    var thumbnailPath:String?=""
)
