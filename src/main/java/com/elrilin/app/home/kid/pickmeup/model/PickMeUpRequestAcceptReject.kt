/*
 * Accept or reject payload written by Gson under the annotated keys, where every field is an
 * integer that defaults to 0.
 */
package com.elrilin.app.home.kid.pickmeup.model

import com.google.gson.annotations.SerializedName

/**
 * Only deviceId and kidId are non-null, and the other four fields may be set to null.
 */
data class PickMeUpRequestAcceptReject(
    @SerializedName("deviceId")
    var deviceId: Int = 0,
    @SerializedName("kidId")
    var kidId: Int = 0,
    @SerializedName("isApprove")
    var isApprove: Int? = 0,
    @SerializedName("slotId")
    var slotId: Int? = 0,
    @SerializedName("isPickMeLocation")
    var isPickMeLocation: Int? = 0,
    @SerializedName("isParentReached")
    var isParentReached: Int? = 0,
)
