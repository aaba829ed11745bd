package com.elrilin.app.home.parent.setrule.domain.model

import com.google.gson.annotations.SerializedName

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
     * Unset days stay null and are omitted by Gson unless serializeNulls is enabled.
     */
    data class DailyLimit(
        @SerializedName("Monday")
        var Monday : Int? = null,
        @SerializedName("Tuesday")
        var Tuesday : Int? = null,
        @SerializedName("Wednesday")
        var Wednesday : Int? = null,
        @SerializedName("Thursday")
        var Thursday : Int? = null,
        @SerializedName("Friday")
        var Friday : Int? = null,
        @SerializedName("Saturday")
        var Saturday : Int? = null,
        @SerializedName("Sunday")
        var Sunday : Int? = null,
    )
}
