/*
 * Holds a JSON response that Gson fills field by field through the SerializedName annotations, so
 * a Kotlin property can be renamed while its annotation string must keep matching the server key.
 * The outer class carries a status flag, code and message, and nests the payload in Result. Result
 * pairs three integer counts with twenty string values: month, year, paywall_hard month and
 * paywall_hard year keys, each with suffixes 10 to 50.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * As data classes, two responses are equal only when every field matches, including every field of
 * the nested Result.
 */
data class ParenReferralDiscountDetail(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("FinalParentCount")
        val finalParentCount: Int,
        @SerializedName("DiscountAmount")
        val discountAmount: Int,
        @SerializedName("referralUser")
        val referralUser: Int,
        @SerializedName("month_10")
        val month_10: String,
        @SerializedName("month_20")
        val month_20: String,
        @SerializedName("month_30")
        val month_30: String,
        @SerializedName("month_40")
        val month_40: String,
        @SerializedName("month_50")
        val month_50: String,
        @SerializedName("year_10")
        val year_10: String,
        @SerializedName("year_20")
        val year_20: String,
        @SerializedName("year_30")
        val year_30: String,
        @SerializedName("year_40")
        val year_40: String,
        @SerializedName("year_50")
        val year_50: String,
        @SerializedName("paywall_hard_month_10")
        val paywall_hard_month_10: String,
        @SerializedName("paywall_hard_month_20")
        val paywall_hard_month_20: String,
        @SerializedName("paywall_hard_month_30")
        val paywall_hard_month_30: String,
        @SerializedName("paywall_hard_month_40")
        val paywall_hard_month_40: String,
        @SerializedName("paywall_hard_month_50")
        val paywall_hard_month_50: String,
        @SerializedName("paywall_hard_year_10")
        val paywall_hard_year_10: String,
        @SerializedName("paywall_hard_year_20")
        val paywall_hard_year_20: String,
        @SerializedName("paywall_hard_year_30")
        val paywall_hard_year_30: String,
        @SerializedName("paywall_hard_year_40")
        val paywall_hard_year_40: String,
        @SerializedName("paywall_hard_year_50")
        val paywall_hard_year_50: String
    )
}
