/*
 * A reply carrying ResultAppList entries, where every field is mutable, nullable and given a
 * default.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class AppListResponseModel(
    var message: String? = "",
    var result: List<ResultAppList>? = emptyList(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
