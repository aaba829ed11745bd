/*
 * Immutable chat participant data in which all three fields must be given because none has a
 * default.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class ChatData(
    val userId: Int,
    val profilePic: String,
    val gender: String
)
