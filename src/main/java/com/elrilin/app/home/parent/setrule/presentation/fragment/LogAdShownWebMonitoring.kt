/*
 * Logs the fixed web-monitoring ad-shown event through the shared EventLogger instance when
 * invoked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

object LogAdShownWebMonitoring : () -> Unit {
    override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_web_monitoring")
    }
}
