/*
 * Logs the ad_dismissed_set_rules analytics event only when isModeFAdsAccessEnabled is true, then
 * always moves from the child dashboard to the set-rules screen through safeNavigate.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

internal fun ChildDetailsDashboard.navigateAfterAdDismissed() {
    if (isModeFAdsAccessEnabled)
        EventLogger.getInstance()
            .logFirebaseEvent("ad_dismissed_set_rules")
    findNavController().safeNavigate(
        ChildDetailsDashboardDirections.actionChildDetailDashboardToNavSetRules()
    )
}
