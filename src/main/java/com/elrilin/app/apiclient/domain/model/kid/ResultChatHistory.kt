/*
 * Holds one chat message record as a Serializable data class, with defaults filling any field the
 * caller omits.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.elrilin.app.utils.Utility
import java.io.Serializable

/**
 * dateCreated's default is computed by Utility.getCurrentChatDateAndTime() on each construction,
 * so an undated message takes its creation time.
 */
data class ResultChatHistory(
    val myType: Int=1,
    val type: Int,
    val name :String="",
    val Message:String="",
    val roomId:Int,
    val messageId:Int,
    val IsRead:Int=0,
    val IsReadKid:Int=0,
    val dateCreated:String?=Utility.getCurrentChatDateAndTime(),
    val senderId:Int=0
): Serializable
