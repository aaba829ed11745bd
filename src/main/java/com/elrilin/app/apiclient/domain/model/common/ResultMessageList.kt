/*
 * Carries one message-list row as a Serializable data class.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.io.Serializable

/**
 * Only count and type lack defaults, so callers must always pass both.
 */
data class ResultMessageList(
    val parentId: Int = 0,
    val name: String = "",
    val image: String = "",
    val childId: Int = 0,
    val roomId: Int = 0,
    val isRead: Int = 0,
    val message: String = "",
    val dateCreated: String = "",
    val gender: String = "",
    val count: Int,
    val type: Int
) : Serializable
