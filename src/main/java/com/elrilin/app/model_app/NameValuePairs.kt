/*
 * Gson model pairing an error flag with a ChatList read from "chatList".
 */
package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName

data class NameValuePairs(
    @SerializedName("error")
    val error:Boolean,
    @SerializedName("chatList")
    val chatList:ChatList
)
