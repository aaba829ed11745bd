/*
 * Wraps a Stripe list of plan entries; has_more flags further pages.
 */
package com.elrilin.app.home.parent.settings.model

data class StripePlansModel(
    val data: List<ResultStripeData>,
    val has_more: Boolean,
    val `object`: String,
    val url: String
)
