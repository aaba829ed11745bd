/*
 * Serializable lock setting made of an on/off flag plus optional start and end times held as
 * strings.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LockChildDevice(
    @SerializedName("lockChildDeviceStatus")
    var lockChildDeviceStatus: Boolean = false,

    @SerializedName("startTime")
    var startTime: String? = "",

    @SerializedName("endTime")
    var endTime: String? = ""
) : Serializable
