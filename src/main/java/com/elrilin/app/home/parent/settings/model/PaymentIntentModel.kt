/*
 * Wraps one id string; its default lets Kotlin generate a no-argument constructor.
 */
package com.elrilin.app.home.parent.settings.model

data class PaymentIntentModel(
    val id: String = "",
)
