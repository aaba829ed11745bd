/*
 * Logs the fixed apps-and-games ad-shown event through the shared EventLogger instance when
 * invoked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

object LogAdShownAppsGames : () -> Unit {
    override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_apps_games_supervision")
    }
}
