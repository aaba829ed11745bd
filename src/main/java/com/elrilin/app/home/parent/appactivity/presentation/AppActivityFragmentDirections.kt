/*
 * Builds the navigation actions that leave the app activity screen. One is a typed action to the
 * app detail destination that packs an app's id, device id, icon, name and package name into a
 * Bundle. The other is an action with no arguments between the set-rules and apps-monitoring
 * destinations. Callers go through the companion factories because the outer class cannot be
 * instantiated.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

public class AppActivityFragmentDirections private constructor() {
    public data class ActionAppActivityDetailFragment(
        public val appId: Int,
        public val deviceId: Int,
        public val appIcon: String,
        public val appName: String,
        public val appPackageName: String,
    ) : NavDirections {
        /**
         * Ties this action to its navigation graph entry; the receiving destination has to read
         * the same five keys written below.
         */
        public override val actionId: Int = R.id.actionAppActivityDetailFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("appId", this.appId)
                result.putInt("deviceId", this.deviceId)
                result.putString("appIcon", this.appIcon)
                result.putString("appName", this.appName)
                result.putString("appPackageName", this.appPackageName)
                return result
            }
    }

    public companion object {
        public fun actionAppActivityDetailFragment(
            appId: Int,
            deviceId: Int,
            appIcon: String,
            appName: String,
            appPackageName: String,
        ): NavDirections = ActionAppActivityDetailFragment(appId, deviceId, appIcon, appName,
            appPackageName)

        public fun actionNavigationSetRulesFragmentToNavigationAppsMonitoringFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_set_rules_fragment_to_navigation_apps_monitoring_fragment)
    }
}
