/*
 * Page of charges with untyped items, a has_more flag, a total count and a URL.
 */
package com.elrilin.app.home.parent.settings.model

data class Charges(
    val data: List<Any>,
    val has_more: Boolean,
    val `object`: String,
    val total_count: Int,
    val url: String
)
