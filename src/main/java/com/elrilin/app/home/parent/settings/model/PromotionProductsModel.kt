/*
 * Describes one product offer for Gson, each key matching its field name; every field has a
 * default.
 */
package com.elrilin.app.home.parent.settings.model

import com.google.gson.annotations.SerializedName

data class PromotionProductsModel(
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("formattedPrice")
    val formattedPrice: String = "",
    @SerializedName("interval")
    val interval: String = "",
    @SerializedName("priceCurrencyCode")
    val priceCurrencyCode: String = "",
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
)
