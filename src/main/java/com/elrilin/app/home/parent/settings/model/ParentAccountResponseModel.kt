/*
 * A response carrying a message, status, status code and an optional ResultParent list, parcelable
 * so it can travel in an Intent or Bundle.
 */
package com.elrilin.app.home.parent.settings.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ParentAccountResponseModel (
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: List<ResultParent>? = arrayListOf(),
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int
)  : Parcelable
