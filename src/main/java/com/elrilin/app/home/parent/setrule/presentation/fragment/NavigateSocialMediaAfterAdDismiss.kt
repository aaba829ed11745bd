/*
 * Runs after the social-media ad is dismissed. It logs a dismissal event only when the ads-access
 * mode flag is set. It then always navigates to the social-media screen, leaving the shared saved
 * state untouched.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.safeNavigate

class NavigateSocialMediaAfterAdDismiss(private val fragment: SetRuleFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isModeFAdsAccessEnabled) {
            EventLogger.getInstance().logFirebaseEvent("ad_dismissed_social_media_comms")
        }
        fragment.findNavController().safeNavigate(SetRuleFragmentDirections.actionNavigationSetRulesFragmentToSetRulesSocialMediaCommunications())
    }
}
