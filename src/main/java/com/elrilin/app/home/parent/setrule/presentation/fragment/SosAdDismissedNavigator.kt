/*
 * A callback that logs the SOS-settings ad-dismissed event only when the fragment's
 * isModeFAdsAccessEnabled is true, then always navigates to the SOS rules action.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

internal class SosAdDismissedNavigator(
    private val fragment: SetRuleFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_sos_settings")
        }
        val controller = fragment.findNavController()
        // The fragment's kidId, kidDeviceId and sosNumbers are read when invoked, not when the
        // navigator was built.
        controller.safeNavigate(
            SetRuleFragmentDirections.actionSosRules(
                fragment.kidId,
                fragment.kidDeviceId,
                fragment.sosNumbers,
            ),
        )
    }
}
