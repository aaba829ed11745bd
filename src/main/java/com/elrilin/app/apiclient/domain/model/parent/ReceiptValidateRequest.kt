package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit: the Google Play purchase that v1/parent/verify-receipt checks.
data class ReceiptValidateRequest(
    val packageName: String,
    val productId: String,
    val purchaseToken: String
)
