/*
 * Response wrapper with a message, status flag, status code and a list of language results.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.util.ArrayList

/**
 * result defaults to an empty ArrayList when the constructor is called without it.
 */
data class LanguageResponseModel(
    val message: String,
    val result: ArrayList<ResultLanguage> = arrayListOf(),
    val status: Boolean,
    val statusCode: Int
)
