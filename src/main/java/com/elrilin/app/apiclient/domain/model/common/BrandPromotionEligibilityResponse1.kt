/*
 * Models the JSON response that reports whether a user qualifies for a brand promotion, with that
 * promotion's ad details nested inside. Gson fills the outer envelope, then Result, then
 * PromotionAds, matching each field to the key named in @SerializedName. @Keep preserves these
 * classes when code is shrunk. Because Gson does not call these constructors, a key missing from
 * the JSON can leave a non-null Kotlin property null.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BrandPromotionEligibilityResponse1(
    @SerializedName("status") val status: Boolean,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Result
) {
    /**
     * The eligibility and fresh-user flags arrive as integers, not booleans, so callers compare
     * them against numbers.
     */
    @Keep
    data class Result(
        @SerializedName("isEligibleBrandPromotion") val isEligibleBrandPromotion: Int,
        @SerializedName("isFreshUser") val isFreshUser: Int,
        @SerializedName("promotionAds") val promotionAds: PromotionAds,
        @SerializedName("testBkey") val testBkey: String
    ) {
        /**
         * Dates and prices stay as raw strings, so deserialization does no parsing or format
         * checks; category holds integers.
         */
        @Keep
        data class PromotionAds(
            @SerializedName("name") val name: String,
            @SerializedName("category") val category: List<Int>,
            @SerializedName("buttonText") val buttonText: String,
            @SerializedName("expiryDate") val expiryDate: String,
            @SerializedName("buttonImage") val buttonImage: String,
            @SerializedName("description") val description: String,
            @SerializedName("publishDate") val publishDate: String,
            @SerializedName("yearlyPrice") val yearlyPrice: String,
            @SerializedName("monthlyPrice") val monthlyPrice: String,
            @SerializedName("promotionAdsId") val promotionAdsId: Int,
            @SerializedName("promotionImage") val promotionImage: String,
            @SerializedName("yearlyInAppProduct") val yearlyInAppProduct: String,
            @SerializedName("monthlyInAppProduct") val monthlyInAppProduct: String,
            @SerializedName("yearlyPlaystoreDescription") val yearlyPlaystoreDescription: String,
            @SerializedName("monthlyPlaystoreDescription") val monthlyPlaystoreDescription: String,
        )
    }
}
