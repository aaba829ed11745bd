/*
 * Holds an app id, uuid and an integer isAllow value, all nullable but defaulting to zero or
 * empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenshotApp(
        var appId: Int? = 0,
        var appUuid: String? = "",
        var isAllow: Int? = 0
)
