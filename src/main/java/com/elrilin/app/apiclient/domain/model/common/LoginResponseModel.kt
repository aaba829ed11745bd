package com.elrilin.app.apiclient.domain.model.common

// Missing from the first commit; written from its callers (the fields they read and set).
data class LoginResponseModel(
    val message: String = "",
    val result: Result? = Result(),
    val errors: Any? = null,
    val statusCode: Int = 0
)
