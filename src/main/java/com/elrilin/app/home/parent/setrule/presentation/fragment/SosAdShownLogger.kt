/*
 * A stateless singleton callback that logs the SOS-settings ad-shown event each time it is
 * invoked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

internal object SosAdShownLogger : () -> Unit {
    override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_sos_settings")
    }
}
