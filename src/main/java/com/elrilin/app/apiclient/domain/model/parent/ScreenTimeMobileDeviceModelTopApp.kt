/*
 * Data for one top app entry: image, name, category, an integer duration and two hour strings,
 * each defaulting to empty or zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenTimeMobileDeviceModelTopApp(
    val appImage: String = "",
    val appName: String = "",
    val category: String = "",
    val duration: Int = 0,
    val hour: String = "",
    val hourRange: String = ""
)
