/*
 * Wraps one non-null updateTime value, mapped by Gson and defaulting to 0.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppUsedTimeDataModel(
    @SerializedName("updateTime")
    var updateTime:Long=0
):Serializable
