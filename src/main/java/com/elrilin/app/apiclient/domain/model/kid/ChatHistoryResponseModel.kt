/*
 * Chat history response wrapper; only message has no default, and result starts as an empty list.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class ChatHistoryResponseModel(
    val message: String,
    val result: List<ResultChatHistory>? = ArrayList(),
    val status: Boolean? = false,
    val statusCode: Int? = 0
)
