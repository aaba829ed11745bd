/*
 * Same list shape as the plans model, but holding product entries.
 */
package com.elrilin.app.home.parent.settings.model

data class StripeProductsModel(
    val data: List<ResultStripeProductsData>,
    val has_more: Boolean,
    val `object`: String,
    val url: String
)
