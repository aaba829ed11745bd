package com.elrilin.app.home.parent.settings.model

// Missing from the first commit; written from its caller: one product of the Stripe product list
// (StripeProductsModel.data); SubscribeFragment keeps a plan whose id is a product's default_price.
data class ResultStripeProductsData(
    val id: String = "",
    val active: Boolean = false,
    val default_price: String = ""
)
