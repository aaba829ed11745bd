/*
 * Holds one feedback record; every field is mutable, nullable and defaulted.
 */
package com.elrilin.app.home.parent.settings.model

data class ResultMyFeedback(
    var DateCreated: String? = "",
    var ID: Int? = 0,
    var Rating: Int? = 0,
    var UserID: Int? = 0,
    var feedback_details: String? = ""
)
