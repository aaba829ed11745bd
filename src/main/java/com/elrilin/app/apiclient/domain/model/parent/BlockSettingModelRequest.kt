package com.elrilin.app.apiclient.domain.model.parent

/**
 * deviceId, kidId and IsBlock have no defaults, so every request must supply them.
 */
data class BlockSettingModelRequest(
    var case: Int = 0,
    var    packageName: String = "",
    var deviceId: Int,
    var kidId: Int,
    var  IsBlock: Int,
    var is_load_default_settings: Int = 0

)
