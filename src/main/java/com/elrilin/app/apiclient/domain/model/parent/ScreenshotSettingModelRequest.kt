/*
 * Carries a kid device's screenshot-capture settings as one mutable data class; every field has a
 * default, so an instance can be built empty and filled in later.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * is_enable_supervision alone defaults to null; allSelect, isBlock and the other non-nullable Ints
 * start at 0.
 */
data class ScreenshotSettingModelRequest(
    var CaptureInterval: String? = "",
    var IsCaptureWhenAccessingBlockedSite: Int? = 0,
    var IsCaptureWhenBadwords: Int? = 0,
    var IsCaptureWhenNewAppInstall: Int? = 0,
    var IsScreenshotSettingsEnabled: Int? = 0,
    var deviceId: String? = "",
    var kidId: String? = "",
    var screenshotApps: List<ScreenshotApp>? = emptyList(),
    var is_enable_supervision: Int? = null,
    var allSelect: Int = 0,
    var isBlock: Int = 0,
    var is_load_default_settings: Int = 0,
    var is_keystroke_keywords: List<String> = ArrayList(),
    var isScreenshotSmartTextDetection: Int = 0,
    var screenshots_allow_me_read_text_or_send_alert: Int? = 0
)
