/*
 * Has the same fields as ManualScreenshots plus a mutable keyword; only storage must be passed.
 */
package com.miribex.app.model.kid_models

data class Screenshot(
    val screenShotDateTime: String = "",
    val screenShotThumb: String = "",
    val screenShotUrl: String = "",
    val storage: Int,
    val cropScreenshots: String = "",
    var package_name: String = "",
    var keyword: String = ""
)
