package com.elrilin.app.home.parent.settings.model

// Missing from the first commit; written from its callers: one plan of the Stripe plan list
// (StripePlansModel.data), with the fields the subscribe screen and its plan rows read.
data class ResultStripeData(
    val id: String = "",
    val active: Boolean = false,
    val amount: Float = 0f,
    val interval: String = "",
    val interval_count: Int = 0,
    val product: String = ""
)
