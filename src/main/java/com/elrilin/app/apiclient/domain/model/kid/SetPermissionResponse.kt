/*
 * Response model with a message, a status flag, a status code and a list of permission results.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class SetPermissionResponse(
    val message: String,
    val result: List<ResultPermission>,
    val status: Boolean,
    val statusCode: Int
) : Serializable
