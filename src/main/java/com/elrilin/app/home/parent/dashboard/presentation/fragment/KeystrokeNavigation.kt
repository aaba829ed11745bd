/*
 * Opens the keystroke screen, forwarding args.kidData as received, the whole deviceList serialized
 * by Gson and devicePos as text; the nav controller is looked up from the dashboard each time it
 * is invoked.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson

class KeystrokeNavigation(private val dashboard: ChildDetailsDashboard) : () -> Unit {

    override fun invoke() {
        with(dashboard) {
            val navHostFragment = findNavController()
            navHostFragment.navigate(
                ChildDetailsDashboardDirections.actionChildDetailToKeystroke(
                    args.kidData,
                    Gson().toJson(deviceList),
                    devicePos.toString()
                )
            )
        }
    }
}
