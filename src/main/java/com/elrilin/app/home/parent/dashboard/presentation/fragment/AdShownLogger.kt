/*
 * A function object that logs the ad_shown_set_rules analytics event each time it is invoked.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.EventLogger

internal object AdShownLogger : () -> Unit {
    override fun invoke() {
        EventLogger.getInstance()
            .logFirebaseEvent("ad_shown_set_rules")
    }
}
