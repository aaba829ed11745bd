/*
 * Response holding only a non-null message string, which has no default value.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class CreatePinResponse(
    val message: String
)
