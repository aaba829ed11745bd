package com.elrilin.app.apiclient.domain.model.kid

// Missing from the first commit; written from its callers (the fields they read and set).
data class GetDeviceIdsModel(
    val message: String = "",
    val result: List<ResultDeviceIds>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int = 0
)
