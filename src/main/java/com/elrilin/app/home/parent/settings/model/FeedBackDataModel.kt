/*
 * Pairs a feedback message with an integer rating, defaulting to empty and zero.
 */
package com.elrilin.app.home.parent.settings.model

data class FeedBackDataModel(
    var message: String = "",
    var rating: Int = 0
)
