/*
 * Runs after the apps-and-games ad is dismissed. It logs a dismissal event only when the
 * fragment's ads-access mode flag is set, then navigates to apps monitoring through safeNavigate.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

class NavigateAppsMonitoringAfterAdDismiss(private val fragment: SetRuleFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_apps_games_sup")
        }

        // Both branches reach the same screen. Only when hasLimitedAccessForTestC is false is the
        // shared saved set-rules state cleared first.
        if (fragment.hasLimitedAccessForTestC) {
            fragment.findNavController().safeNavigate(SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationAppsMonitoringFragment())
        } else {
            fragment.sharedViewModel.saveStateSetRulesModel = null
            fragment.findNavController().safeNavigate(SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationAppsMonitoringFragment())
        }
    }
}
