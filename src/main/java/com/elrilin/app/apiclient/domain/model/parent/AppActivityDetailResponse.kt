package com.elrilin.app.apiclient.domain.model.parent

// Missing from the first commit; written from its callers (the fields they read and set).
// The detail of one app's activity (its screen is missing); the nested types are those its adapters use.
data class AppActivityDetailResponse(
    val message: String = "",
    val result: Result? = null,
    val status: Boolean? = false,
    val statusCode: Int = 0
) {
    data class Result(
        val appGraphData: List<AppGraphData>? = arrayListOf(),
        val tikTokData: List<TikTokData>? = arrayListOf(),
        val screenshotData: List<ScreenshotData>? = arrayListOf(),
        val keystrokeData: List<KeystrokeData>? = arrayListOf()
    ) {
        data class AppGraphData(val totalAppDuration: Int? = 0)

        data class TikTokData(
            val title: String? = "",
            val description: String? = "",
            val appActivityDatetime: String? = "",
            var isSelected: Boolean = false
        )

        data class ScreenshotData(
            val ID: Int? = 0,
            val deviceId: Int? = 0,
            val deviceName: String? = "",
            val appName: String? = "",
            val icon: String? = "",
            val screenshotUrl: String? = "",
            val screenshotType: String? = "",
            val screenshotDatetime: String? = "",
            var isSelected: Boolean = false
        )

        data class KeystrokeData(
            val ID: Int? = 0,
            val keystroke: String? = "",
            val activityDatetime: String? = "",
            var isSelected: Boolean = false
        )
    }
}
