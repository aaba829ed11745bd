package com.elrilin.app.apiclient.domain.model.common

// Missing from the first commit; written from its callers (the fields they read and set).
// result is the login Result as JSON, encrypted with the Remote Config key (AesAlgo).
data class LoginNewResponseModel(
    val extras: String? = "",
    val message: String = "",
    val result: String? = null,
    val statusCode: Int = 0
)
