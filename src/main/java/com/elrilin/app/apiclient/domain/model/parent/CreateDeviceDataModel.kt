/*
 * Request body for creating a device, with its IMEI, model, name, total storage, kid id and five
 * blocked flags held as Ints.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateDeviceDataModel(

    @SerializedName("device_imei")
    val device_imei: String = "",
    @SerializedName("device_model")
    val device_model: String = "",
    @SerializedName("device_name")
    val device_name: String = "",
    @SerializedName("is_bluetooth_blocked")
    val is_bluetooth_blocked: Int = 0,
    @SerializedName("is_data_setting_blocked")
    val is_data_setting_blocked: Int = 0,
    @SerializedName("is_date_time_blocked")
    val is_date_time_blocked: Int = 0,
    @SerializedName("is_setting_blocked")
    val is_setting_blocked: Int = 0,
    @SerializedName("is_wifi_blocked")
    val is_wifi_blocked: Int = 0,
    @SerializedName("kid_id")
    val kid_id: Int? = null,
    @SerializedName("total_storage")
    val total_storage: Int = 0
)
