package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName

/**
 * One argument of the socket's chat-list event, as Gson writes the org.json object it arrives as
 * (missing from the first commit, written from its caller, ChatFragment).
 */
data class ChatModel(
    @SerializedName("nameValuePairs")
    val nameValuePairs: NameValuePairs,
)
