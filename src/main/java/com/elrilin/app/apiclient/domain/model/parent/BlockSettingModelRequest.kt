package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * deviceId, kidId and isBlock have no defaults, so every request must supply them.
 */
data class BlockSettingModelRequest(
    var case: Int = 0,
    var    packageName: String = "",
    var deviceId: Int,
    var kidId: Int,
    @SerializedName("IsBlock")
    var isBlock: Int,
    var is_load_default_settings: Int = 0

)
