/*
 * Bundles a device id and kid id with per-app KeyStrockApps entries, plus integer flags for
 * allSelect, isBlock and loading default settings.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class KeyStrockAppsModelRequest(
    var deviceId: Int = 0,
    var kidId: Int = 0,
    var keystrokeAppStatus: ArrayList<KeyStrockApps> = arrayListOf(),
    var allSelect: Int = 0 ,
    var isBlock: Int = 0,
    var is_load_default_settings: Int = 0,
)
