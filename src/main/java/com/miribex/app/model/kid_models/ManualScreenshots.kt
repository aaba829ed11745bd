/*
 * Screenshot record whose string fields default to empty; storage has no default, so every caller
 * must pass it.
 */
package com.miribex.app.model.kid_models

data class ManualScreenshots(
    val screenShotDateTime: String = "",
    val screenShotThumb: String = "",
    val screenShotUrl: String = "",
    val storage: Int,
    val cropScreenshots: String = "",
    var package_name: String = ""
)
