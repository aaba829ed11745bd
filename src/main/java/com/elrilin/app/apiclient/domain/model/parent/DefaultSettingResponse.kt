/*
 * Default-settings response; all four fields are nullable, defaulting to empty, false or zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class DefaultSettingResponse(
    var message: String? = "",
    var result: List<ResultDefaultSetting>? = listOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)
