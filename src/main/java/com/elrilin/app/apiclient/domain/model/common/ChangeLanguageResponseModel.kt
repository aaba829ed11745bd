/*
 * Language-change response; result defaults to an empty list only when constructed directly.
 */
package com.elrilin.app.apiclient.domain.model.common

import java.util.ArrayList

data class ChangeLanguageResponseModel(
    val message: String,
    val result: ArrayList<ResultChangeLanguage> = arrayListOf(),
    val status: Boolean,
    val statusCode: Int
)
