/*
 * Sends the keystrokes supervision ad-shown event through EventLogger every time it is invoked,
 * with no conditions.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.EventLogger

class KeystrokesAdShownEvent : Function0<Unit> {
    override fun invoke() {
        EventLogger.getInstance().logFirebaseEvent("ad_shown_keystrokes_supervision")
    }
}
