package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger
import maps.MapFactory

/**
 * The event name is the same in both cases. Only the "value" parameter tells set from not set.
 */
internal fun webFilterSetAnalytics(isSet: Boolean) {
    val eventParams: Map<String, String> = if (isSet) {
        MapFactory.of(
            "screen_name" to "WEB MONITORING",
            "value" to "WEB FILTER SET"
        )
    } else {
        MapFactory.of(
            "screen_name" to "WEB MONITORING",
            "value" to "WEB FILTER NOT SET"
        )
    }

    EventLogger.instance.logFirebaseEvent("N_PARENT_WEB_FILTER_SET", eventParams)
}
