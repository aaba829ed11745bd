/*
 * Opens the video monitor screen, forwarding args.kidData as received, the whole deviceList
 * serialized by Gson and devicePos as text, all read from the dashboard when invoked.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson

class VideoMonitorNavigation(private val dashboard: ChildDetailsDashboard) : () -> Unit {

    override fun invoke() {
        with(dashboard) {
            val navHostFragment = findNavController()
            navHostFragment.navigate(
                ChildDetailsDashboardDirections.actionChildDetailToVideoMonitor(
                    args.kidData,
                    Gson().toJson(deviceList),
                    devicePos.toString()
                )
            )
        }
    }
}
