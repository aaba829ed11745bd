/*
 * Logs an analytics event recording whether a web filter was set on the web monitoring screen.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

internal fun webFilterSetAnalytics(isSet: Boolean) {
    // Both maps share the screen name and differ only in the value text.
    val eventParams: HashMap<String, String?> = if (isSet) {
        hashMapOf(
            "screen_name" to "WEB MONITORING",
            "value" to "WEB FILTER SET"
        )
    } else {
        hashMapOf(
            "screen_name" to "WEB MONITORING",
            "value" to "WEB FILTER NOT SET"
        )
    }

    EventLogger.getInstance().logFirebaseEvent("N_PARENT_WEB_FILTER_SET", eventParams)
}
