/*
 * Mutable holder of app, kid and device ids, a status and names; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class BlockUnblockAppModel(
    var appId: Int? = 0,
    var kidId: Int? = 0,
    var status: Int? = 0,
    var kidDeviceId: Int = 0,
    var case: Int? = 0,
    var appName : String = "",
    var packageName: String ="",
    var is_load_default_settings: Int = 0,
    var blockSelected :String? = null
)
