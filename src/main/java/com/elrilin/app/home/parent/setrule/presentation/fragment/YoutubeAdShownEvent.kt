/*
 * Logs the YouTube supervision ad-shown event through EventLogger on every invocation,
 * unconditionally.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

class YoutubeAdShownEvent : Function0<Unit> {
    public override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_youtube_supervision")
    }
}
