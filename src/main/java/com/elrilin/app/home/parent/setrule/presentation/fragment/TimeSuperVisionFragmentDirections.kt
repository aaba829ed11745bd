/*
 * Builds the navigation action with id
 * action_navigation_timesupervision_to_allow_apps_and_contacts and carries DeviceId in its
 * arguments Bundle.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class TimeSuperVisionFragmentDirections private constructor() {
    data class ActionNavigationTimesupervisionToAllowAppsAndContacts(
        val DeviceId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_timesupervision_to_allow_apps_and_contacts

        override val arguments: Bundle
            get() {
                // Rebuilt on every read of arguments, so each caller gets its own Bundle holding
                // DeviceId.
                val result = Bundle()
                result.putInt("DeviceId", this.DeviceId)
                return result
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections type and defaults deviceId to 0.
         */
        fun actionNavigationTimesupervisionToAllowAppsAndContacts(deviceId: Int = 0): NavDirections =
            ActionNavigationTimesupervisionToAllowAppsAndContacts(deviceId)
    }
}
