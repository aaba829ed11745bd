/*
 * Logs the fixed social-media ad-shown event through the shared EventLogger instance when invoked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

object LogAdShownSocialMedia : () -> Unit {
    override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_social_media_comms")
    }
}
