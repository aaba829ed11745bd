/*
 * Parent-list reply whose fields all default to empty, false or zero when absent.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class GetParentListResponse(
    val message: String = "",

    val result: List<ResultParentList> = emptyList(),

    val status: Boolean = false,

    val statusCode: Int = 0
)
