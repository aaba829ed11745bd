package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName

/**
 * The chat list of a ChatModel, an org.json array as Gson writes it: each value names a room and
 * its parent (missing from the first commit, written from its caller, ChatFragment).
 */
data class ChatList(
    @SerializedName("values")
    val values: List<Value> = emptyList(),
) {
    data class Value(
        @SerializedName("nameValuePairs")
        val nameValuePairs: Room,
    )

    data class Room(
        @SerializedName("parentId")
        val parentId: Int? = null,
        @SerializedName("roomId")
        val roomId: Int = 0,
    )
}
