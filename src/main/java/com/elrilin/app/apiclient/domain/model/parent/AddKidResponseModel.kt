/*
 * Holds a response with a nullable list of Result entries, empty by default.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class AddKidResponseModel(
    var message: String? = "",
    var result: List<Result>? = listOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
