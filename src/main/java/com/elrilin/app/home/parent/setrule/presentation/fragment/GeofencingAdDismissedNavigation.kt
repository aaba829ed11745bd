/*
 * Logs a location geofencing ad-dismissed event only when isModeFAdsAccessEnabled is true. It then
 * always navigates from SetRuleFragment to the location settings destination.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

class GeofencingAdDismissedNavigation(private val fragment: SetRuleFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_location_geofencng")
        }
        // Navigation does not depend on the flag above and runs even when no event is logged.
        fragment.findNavController().safeNavigate(
            SetRuleFragmentDirections.actionLocationSettings()
        )
    }
}
