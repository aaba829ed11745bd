/*
 * Web-category reply whose result defaults to a new, empty mutable list.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class GetWebCategoryResponse(
    var message: String? = "",
    var result: List<WebCategoryResult> = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
