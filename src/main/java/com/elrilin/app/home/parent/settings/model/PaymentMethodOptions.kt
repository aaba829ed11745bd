/*
 * Wraps a Stripe Card, which has no default and is required.
 */
package com.elrilin.app.home.parent.settings.model

import com.stripe.android.model.Card

data class PaymentMethodOptions(
    val card: Card,
)
