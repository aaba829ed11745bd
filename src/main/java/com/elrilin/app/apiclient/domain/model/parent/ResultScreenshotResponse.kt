/*
 * Holds one screenshot record as a mutable, Serializable data class whose property names serve as
 * the Gson JSON keys. The two @SerializedName annotations repeat their property names, so they pin
 * those keys without renaming anything.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults. Since sourceFilePath is typed Any?, Gson fills it with
 * whatever JSON type arrives, such as a String, a Double or a map.
 */
data class ResultScreenshotResponse(
    var ID: Int? = 0,
    var screenshotId: Int? = 0,
    var deviceId: Int? = 0,
    var screenShotUrl: String? = "",
    var screenShotThumb: String? = "",
    var screenShotDateTime: String? = "",
    var sourceFilePath: Any? = "",
    var activityStatus: Int? = 0,
    var isBadWord: String? = "",
    var isKeyStroke: Int? = 0,
    var exactBadWord: String? = "",
    var package_name: String = "",
    var screenshot_type: String? = "",
    var image: String? = "",
    var app_name: String? = "",
    var keyword: String? = "",
    var alertText: String? = "",
    var alertTextDetail: String? = "",
    var imageCategory: String? = "",
    var isScreenshotSync: Int? = 0,
    var screenshotPredictScore: Double? = 0.0,
    var dbSavedScore: Double? = 0.0,
    var dbImageCategoryScore: Double? = 0.0,
    var imageCategoryScore: String? = "0.0",
    var screenshotPredictCategory: String? = "",
    var scoreVisible: Int? = 0,
    var screenshotPredictCategoryTranslated: String? = "",
    @SerializedName("nudityStatus")
    var nudityStatus: Int? = 0,
    @SerializedName("thumbnailPath")
    var thumbnailPath: String? = "",

    var screenshotReceiveFromText: String? = "",

    var isSelected : Boolean = false,
    var isFlagKeywordFound : Int? = 0
) : Serializable
