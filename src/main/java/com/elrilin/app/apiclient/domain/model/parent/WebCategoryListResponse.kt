/*
 * Holds a web category list reply; every field is nullable but starts with a non-null default.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.util.ArrayList

data class WebCategoryListResponse(
    var message: String? = "",
    var result: ArrayList<ResultWebCategory>? = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
