/*
 * Runs after the web-monitoring ad is dismissed. It logs a dismissal event only when the
 * ads-access mode flag is set, then navigates to web monitoring.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

class NavigateWebMonitoringAfterAdDismiss(private val fragment: SetRuleFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_web_monitoring")
        }
        // Unlike the apps and time paths, the saved state is cleared whatever the access flags
        // are.
        fragment.sharedViewModel.saveStateSetRulesModel = null
        fragment.findNavController().safeNavigate(SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationWebMonitoringFragment())
    }
}
