package com.miribex.app.model.parent_models

// Missing from the first commit; written from its callers (the fields they read and set).
data class KeystrokeStatusResponse(
    val message: String = "",
    val result: Any? = null,
    val status: Boolean? = false,
    val statusCode: Int = 0
)
