/*
 * Supplies the navigation actions that leave the select-device screen. Each one wraps a single
 * action ID from R in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SelectDeviceFragmentDirections {
    companion object {
        /**
         * Every call builds a new directions object. When it is passed to a NavController, the
         * destination comes from the matching action in the navigation graph.
         */
        fun actionSelectDeviceToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_select_device_to_login)

        fun actionSelectDeviceToChildLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_select_device_to_child_login)

        fun actionSelectDeviceToSetupParentsDevice(): NavDirections =
            ActionOnlyNavDirections(R.id.action_select_device_to_setup_parents_device)

        fun actionSelectDeviceFragmentToOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectDeviceFragment_to_onboardingFragment)

        fun actionSelectDeviceFragmentToSignupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectDeviceFragment_to_signupFragment)
    }
}
