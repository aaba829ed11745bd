/*
 * Describes a gallery screenshot history reply for Gson to read: each @SerializedName key maps a
 * JSON field onto a status wrapper whose result list holds one ResultGalleryHistory per entry.
 * Both classes implement java.io.Serializable.
 */
package com.elrilin.app.home.parent.gallery.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a
 * field whose key is absent keeps its default, such as an empty result list.
 */
class GalleryScreenshotResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: ArrayList<ResultGalleryHistory> = arrayListOf()
) : Serializable {

    data class ResultGalleryHistory(
        @SerializedName("galleryId")
        var galleryId: Int? = null,

        @SerializedName("deviceId")
        var deviceId: Int? = null,

        @SerializedName("parentId")
        var parentId: Int? = null,

        @SerializedName("imageUrl")
        var imageUrl: String? = null,

        @SerializedName("nudityStatus")
        var nudityStatus: Int? = null,

        @SerializedName("nudityPredict")
        var nudityPredict: String? = null,

        @SerializedName("appName")
        var appName: String? = null,

        @SerializedName("type")
        var type: Int? = null,

        @SerializedName("filePath")
        var filePath: String? = null,

        @SerializedName("activityDatetime")
        var activityDatetime: String? = null,

        @SerializedName("daysLeft")
        var daysLeft: Int? = null,

        @SerializedName("appIcon")
        var appIcon: String? = "",

        @SerializedName("nudityPredictScore")
        var nudityPredictScore: Double= 0.0,

        @SerializedName("scoreVisible")
        var scoreVisible: Int? = 0,

        @SerializedName("dbSavedScore")
        var dbSavedScore: Double= 0.0,

        @SerializedName("nudityPredictCategory")
        var nudityPredictCategory: String = "",

        @SerializedName("nudityPredictCategoryTranslated")
        var nudityPredictCategoryTranslated: String = "",

        @SerializedName("thumbnailPath")
        var thumbnailPath: String? ="",

        var checked:Boolean = false


    ) : Serializable

}
