/*
 * Turns the supervision switch off when the session reports no subscription and neither access
 * flag on the fragment is set.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.databinding.FragmentDashboardSetRuleBinding
import com.elrilin.app.utils.SessionManager
import kotlin.jvm.internal.Ref

class SubscriptionCheckCoroutine(private val sessionManagerRef: Ref.ObjectRef<SessionManager?>, private val fragment: SetRuleFragment, private val binding: FragmentDashboardSetRuleBinding) {
    operator fun invoke() {
        // The ref is read at call time, so it uses whatever SessionManager it holds then. If the
        // ref is null, or isSubscriptionAvailable is anything but 0 (for example 1), nothing
        // changes.
        sessionManagerRef.element?.takeIf { it.isSubscriptionAvailable == 0 }?.also {
            if (!fragment.hasLimitedAccessForTestC && !fragment.isModeFAdsAccessEnabled) {
                binding.swEnableSupervision.isChecked = false
            }
        }
    }
}
