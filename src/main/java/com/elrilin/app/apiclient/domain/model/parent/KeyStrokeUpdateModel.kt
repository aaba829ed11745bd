/*
 * Carries keystroke settings for one device and kid, using Int flags and a keyword list.
 */
package com.elrilin.app.apiclient.domain.model.parent

/**
 * Has no SerializedName annotations, so property names serialize exactly as written.
 */
data class KeyStrokeUpdateModel(
    var deviceId: Int,
    var kidId: Int,
    var IsActivate:Int,
    var is_keystroke_keywords:MutableList<String> = mutableListOf(),
    var is_enable_supervision:Int? = null,
    var is_load_default_settings:Int = 0,
    var alertOnScreenshotTextDetection:Int =0
)
