/*
 * Wraps one nullable updateTime value, mapped by Gson and defaulting to 0.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppCurrentTimeDataModel(
    @SerializedName("updateTime")
    var updateTime:Long?= 0
):Serializable
