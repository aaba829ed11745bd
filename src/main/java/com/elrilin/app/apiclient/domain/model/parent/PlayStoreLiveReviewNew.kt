/*
 * Gson maps a response envelope of status, code and message whose result holds a list of reviews
 * and their average rating; each serialized name matches its property name.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class PlayStoreLiveReviewNew(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Result
) {
    /**
     * avgRating is a Double, so a fractional average is kept as parsed, and limitedReviews is a
     * read-only List.
     */
    data class Result(
        @SerializedName("limitedReviews")
        val limitedReviews: List<LimitedReview>,
        @SerializedName("avgRating")
        val avgRating: Double
    ) {
        /**
         * starRating is read as an Int, and lastModified stays a raw string, with no date parsing
         * here.
         */
        data class LimitedReview(
            @SerializedName("reviewId")
            val reviewId: String,
            @SerializedName("authorName")
            val authorName: String,
            @SerializedName("starRating")
            val starRating: Int,
            @SerializedName("comment")
            val comment: String,
            @SerializedName("lastModified")
            val lastModified: String
        )
    }
}
