package com.elrilin.app.home.parent.settings.model

// Missing from the first commit; written from its caller: the payment intent whose client secret
// SubscribeFragment hands to the Stripe payment sheet.
data class ResultX(
    val client_secret: String? = ""
)
