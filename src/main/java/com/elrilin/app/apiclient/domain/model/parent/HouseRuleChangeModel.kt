/*
 * Gson-mapped record of a change to a device's house rules, stamped with a time.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility

/**
 * The activityDateTime default calls Utility.getCurrentDateAndTime at each construction that omits
 * it, not once for the class.
 */
@Keep
data class HouseRuleChangeModel(

    @SerializedName("deviceId")
    var deviceId: Int = 0,

    @SerializedName("activityDateTime")
    var activityDateTime: String? = Utility.getCurrentDateAndTime()
)
