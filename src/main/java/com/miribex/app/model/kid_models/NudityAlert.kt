/*
 * Alert record holding time, thumbnail, URL and crop strings; storage and sourceFilePath have no
 * defaults, so callers must supply both.
 */
package com.miribex.app.model.kid_models

data class NudityAlert(
    val isGalleryImage: Int = 0,
    val nudityDateTime: String = "",
    val nudityThumb: String = "",
    val nudityUrl: String = "",
    val storage: Int,
    val sourceFilePath: String,
    val cropNudityFile: String = "",
    var appName: String = "",
    var appIcon: String = "",
    var alertText: String = ""
)
