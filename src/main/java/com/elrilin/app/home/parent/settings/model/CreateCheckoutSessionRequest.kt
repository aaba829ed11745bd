/*
 * Request body for a checkout session: a price ID plus a domain URL with a fixed default.
 */
package com.elrilin.app.home.parent.settings.model

import com.google.gson.annotations.SerializedName

data class CreateCheckoutSessionRequest(
    @SerializedName("priceId")
    var priceId: String? = "",
    @SerializedName("domainURL")
    var domainURL: String? = "https://web.example"
)
