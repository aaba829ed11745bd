/*
 * Carries a per-app daily limit request for a kid and device, which Gson maps to JSON under the
 * keys given in each SerializedName annotation.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var, so the object can be built empty and filled in afterwards;
 * dailyLimit starts as an empty DailyLimit rather than null.
 */
data class AddAppDailyLimit(
    @SerializedName("kidId")
    var kidId : Int ? = null ,
    @SerializedName("deviceId")
    var deviceId : Int ? = null,
    @SerializedName("appPackageName")
    var appPackageName : String? = null ,
    @SerializedName("DailyLimit")
    var dailyLimit : DailyLimit? = DailyLimit()
){
    /**
     * Any day left null is skipped in Gson's output unless serializeNulls is enabled.
     */
    data class DailyLimit(
        @SerializedName("Monday")
        var monday : Int? = null,
        @SerializedName("Tuesday")
        var tuesday : Int? = null,
        @SerializedName("Wednesday")
        var wednesday : Int? = null,
        @SerializedName("Thursday")
        var thursday : Int? = null,
        @SerializedName("Friday")
        var friday : Int? = null,
        @SerializedName("Saturday")
        var saturday : Int? = null,
        @SerializedName("Sunday")
        var sunday : Int? = null,
    )
}
