/*
 * Request body naming which social or gallery activity records to delete, serialized by Gson under
 * the annotated JSON keys.
 */
package com.elrilin.app.home.parent.socialmediacommunication.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson skips nulls by default, so unset fields are omitted while type and isToBeDeletedSoon send
 * 0; keywords goes out as "keyword".
 */
data class DeleteActivityRequest(
    @SerializedName("activityType")
    var activityType: String? = null,
    @SerializedName("appName")
    var appName: String? = null,
    @SerializedName("deviceId")
    var deviceId: Int? = null,
    @SerializedName("isDeleteAll")
    var isDeleteAll: Int? =null,
    @SerializedName("isAlertDelete")
    var isAlertDelete: Int? = null,
    @SerializedName("type")
    var type: Int? = 0,
    @SerializedName("socialActivityId")
    var socialActivityId: String? = null,
    @SerializedName("galleryActivityId")
    var galleryActivityId: String? = null,
    @SerializedName("keyword")
    var keywords: String? = null,
    @SerializedName("isToBeDeletedSoon")
    var isToBeDeletedSoon: Int? = 0,
)
