/*
 * Creates the two navigation actions out of the kid screen-time screen. One goes to the daily time
 * limit editor and carries kidId, deviceId and kidData; the other goes to apps monitoring with no
 * arguments. Callers go through the companion functions, since the constructor and the
 * argument-carrying action class are private.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class KidScreenTimeFragmentDirections private constructor() {
    private data class ActionNavigationKidScreenTimeFragmentToSetDailyTimeLimitFragment(
        val kidId: Int,
        val deviceId: Int,
        val kidData: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_kid_screen_time_fragment_to_set_daily_time_limit_fragment

        /**
         * The Bundle is rebuilt on each read with the keys kidId, deviceId and kidData, which must
         * match the destination's argument names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("kidId", this.kidId)
                result.putInt("deviceId", this.deviceId)
                result.putString("kidData", this.kidData)
                return result
            }
    }

    public companion object {
        public fun actionNavigationKidScreenTimeFragmentToSetDailyTimeLimitFragment(
            kidId: Int,
            deviceId: Int,
            kidData: String = ""
        ): NavDirections {
            return ActionNavigationKidScreenTimeFragmentToSetDailyTimeLimitFragment(kidId, deviceId, kidData)
        }

        public fun actionNavigationKidScreenTimeFragmentToAppsMonitoringFragment():
                NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_kid_screen_time_fragment_to_apps_monitoring_fragment)
    }
}
