/*
 * A response listing ResultMyFeedback entries, with message, status and status code.
 */
package com.elrilin.app.home.parent.settings.model

/**
 * Every field is nullable, so callers must null-check despite the defaults.
 */
data class MyFeedbackResponse(
    var message: String? = "",
    var result: ArrayList<ResultMyFeedback>? = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
