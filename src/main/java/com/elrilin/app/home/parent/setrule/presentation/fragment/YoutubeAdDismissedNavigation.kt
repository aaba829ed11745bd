/*
 * Logs a YouTube ad-dismissed event when isModeFAdsAccessEnabled holds. It then always navigates
 * from the set-rules fragment to the video monitoring fragment.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

class YoutubeAdDismissedNavigation(private val fragment: SetRuleFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_youtube_sup")
        }
        // findNavController requires the fragment to be inside a navigation host at the moment of
        // the call.
        fragment.findNavController().safeNavigate(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToSetRulesVideoMonitoringFragment()
        )
    }
}
