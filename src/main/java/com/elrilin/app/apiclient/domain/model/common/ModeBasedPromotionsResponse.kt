package com.elrilin.app.apiclient.domain.model.common

// Missing from the first commit; written from its callers (the fields they read and set).
data class ModeBasedPromotionsResponse(
    val message: String = "",
    val result: List<Result>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int = 0
) {
    data class Result(
        val name: String? = "",
        val description: String? = "",
        val buttonText: String? = "",
        val promotionImage: String? = "",
        val actualPrice: String? = "",
        val discountPrice: String? = ""
    )
}
