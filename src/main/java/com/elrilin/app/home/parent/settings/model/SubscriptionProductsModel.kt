/*
 * Gson-mapped subscription product with a numeric price, currency code and billing interval.
 */
package com.elrilin.app.home.parent.settings.model

import com.google.gson.annotations.SerializedName

data class SubscriptionProductsModel(
    @SerializedName("formattedPriceGps")
    val formattedPriceGps: Float = 0.0f,
    @SerializedName("currencyCode")
    val currencyCode: String = "",
    @SerializedName("interval")
    val interval: String = "",
    @SerializedName("isChecked")
    var isChecked: Boolean = false
)
