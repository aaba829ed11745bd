/*
 * Runs after the time-supervision ad is dismissed. It logs a dismissal event only when the
 * fragment's ads-access mode flag is set, then navigates to time supervision through safeNavigate.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

class NavigateTimeSupervisionAfterAdDismiss(private val fragment: SetRuleFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_time_supervision")
        }

        // Both branches reach the same screen. Only when hasLimitedAccessForTestC is false is the
        // shared saved set-rules state cleared first.
        if (fragment.hasLimitedAccessForTestC) {
            fragment.findNavController().safeNavigate(SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationTimeSuperVisionFragment())
        } else {
            fragment.sharedViewModel.saveStateSetRulesModel = null
            fragment.findNavController().safeNavigate(SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationTimeSuperVisionFragment())
        }
    }
}
