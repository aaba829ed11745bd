/*
 * Holds one optional IMEI string, which Gson maps to the JSON key "imei".
 */
package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("imei")
    var imei: String? = ""
)
