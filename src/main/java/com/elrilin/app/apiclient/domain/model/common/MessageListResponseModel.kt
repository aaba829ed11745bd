package com.elrilin.app.apiclient.domain.model.common

// Missing from the first commit; written from its callers (the fields they read and set).
data class MessageListResponseModel(
    val message: String = "",
    val result: List<ResultMessageList>? = arrayListOf(),
    val status: Boolean? = false,
    val statusCode: Int = 0
)
