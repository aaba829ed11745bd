/*
 * Server reply to adding a parent: status flag, status code and message, each with a default.
 */
package com.elrilin.app.home.parent.addfamily.model

import androidx.annotation.Keep

@Keep
data class AddParentsResponseModel(
    val status: Boolean = false,
    val statusCode: Int = 200,
    val message: String = "Link has been to this given email for password generate",
)
