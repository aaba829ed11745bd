/*
 * Marks an ad as shown, but only when enableSupervision is true.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger
import kotlin.jvm.internal.Ref

class LogAdShownDisableSupervision(private val enableSupervision: Boolean, private val adShown: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        if (enableSupervision) {
            // The shared BooleanRef is also read by ToggleSupervisionAction.
            adShown.element = true
            EventLogger.getInstance().logFirebaseEvent("ad_shown_disable_supervision")
        }

    }
}
