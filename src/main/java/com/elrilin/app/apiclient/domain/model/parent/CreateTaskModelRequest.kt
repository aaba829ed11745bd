/*
 * Carries a task request to and from JSON through Gson: every property is a mutable var with a
 * default, so an empty instance can be built and filled in, and @SerializedName fixes each JSON
 * key to the property's own name.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTaskModelRequest(
    @SerializedName("kidId")
    var kidId: ArrayList<Int> = ArrayList(),
    @SerializedName("taskName")
    var taskName: String = "",
    @SerializedName("taskDetail")
    var taskDetail: String = "",
    @SerializedName("appLock")
    var appLock: Int = 0,
    @SerializedName("deviceLock")
    var deviceLock: Int = 0,
    @SerializedName("proofRequired")
    var proofRequired: Int = 0,
    @SerializedName("appDeviceUnlock")
    var appDeviceUnlock: Int = 0,
    @SerializedName("manuallyParent")
    var manuallyParent: Int = 0,
    @SerializedName("isTaskEditMode")
    var isTaskEditMode: Int = 0,
    @SerializedName("taskId")
    var taskId: Int = 0,
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("endTime")
    var endTime: String = "",
    @SerializedName("endDate")
    var endDate: String = "",
)
