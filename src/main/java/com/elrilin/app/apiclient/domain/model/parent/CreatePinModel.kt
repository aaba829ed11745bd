/*
 * Request body carrying the app login PIN, which defaults to an empty string.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class CreatePinModel(
    val appLoginPin: String? = ""
)
