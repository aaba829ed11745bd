/*
 * Carries a child's id, name, picture, gender and date of birth as a Gson-mapped payload.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateChildDataModel(
    @SerializedName("kidId")
    val kidId: Int,
    @SerializedName("childName")
    val childName: String,
    @SerializedName("childPic")
    val childPic: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("dob")
    val dob: String
)
