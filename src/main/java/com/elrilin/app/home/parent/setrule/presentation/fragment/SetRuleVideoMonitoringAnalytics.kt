/*
 * Logs the N_PARENT_BLOCK_YOUTUBE event with a fixed device_type and a value of BLOCK YOUTUBE or
 * NOT BLOCK YOUTUBE, chosen by isBlocked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

internal fun blockYoutubeAnalytics(isBlocked: Boolean) {
    EventLogger.getInstance().logFirebaseEvent(
        "N_PARENT_BLOCK_YOUTUBE",
        if (isBlocked) {
            mapOf("device_type" to "SET RULE VIDEO MONITORING", "value" to "BLOCK YOUTUBE")
        } else {
            mapOf("device_type" to "SET RULE VIDEO MONITORING", "value" to "NOT BLOCK YOUTUBE")
        },
    )
}
