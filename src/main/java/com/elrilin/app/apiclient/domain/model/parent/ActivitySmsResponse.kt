package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its callers (the fields they read and set).
data class ActivitySmsResponse(
    val message: String = "",
    val result: List<Result>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int = 0
) {
    // isSelected has no JSON key: it is the app's own selection state.
    data class Result(
        val ID: Int = 0,
        val smsName: String? = "",
        val smsNumber: String? = "",
        val smsMessage: String? = "",
        val smsType: Int? = 0,
        val messageDateTime: String? = "",
        var isSelected: Boolean = false
    )
}
