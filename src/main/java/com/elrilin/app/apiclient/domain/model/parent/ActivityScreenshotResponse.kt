package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its callers (the fields they read and set).
data class ActivityScreenshotResponse(
    val message: String = "",
    val result: List<ResultScreenshotResponse>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int = 0
)
