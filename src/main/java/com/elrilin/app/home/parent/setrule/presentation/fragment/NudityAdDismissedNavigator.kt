/*
 * A callback that logs an ad-dismissed event only when the fragment's isModeFAdsAccessEnabled flag
 * is true, then opens the nudity-and-image destination.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

internal class NudityAdDismissedNavigator(
    private val fragment: SetRuleFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_nudity_image_cat")
        }
        // Navigation runs whether or not the event was logged.
        val controller = fragment.findNavController()
        controller.safeNavigate(
            SetRuleFragmentDirections.actionNavigationSetRulesFragmentToNavigationNudityAndImage(),
        )
    }
}
