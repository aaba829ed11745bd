/*
 * Builds the navigation action from the keystrokes monitoring screen to the setup wizard, carrying
 * two boolean flags that both default to false. Callers must go through the companion factory,
 * since the constructor and the action class are private.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class KeystrokesMonitoringFragmentDirections private constructor() {
    private data class ActionSetupWizard(
        val isChildDetail: Boolean = false,
        val isFromCongratulationsParentScreen: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_setup_wizard

        /**
         * A new Bundle is built on every read, and its key strings must match the argument names
         * the setup wizard destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isChildDetail", this.isChildDetail)
                result.putBoolean("isFromCongratulationsParentScreen",
                        this.isFromCongratulationsParentScreen)
                return result
            }
    }

    public companion object {
        public fun actionSetupWizard(isChildDetail: Boolean = false,
                isFromCongratulationsParentScreen: Boolean = false): NavDirections =
                ActionSetupWizard(isChildDetail, isFromCongratulationsParentScreen)
    }
}
