/*
 * Opens the call and SMS logs screen from the dashboard. It passes the dashboard's kidData and the
 * given device as Gson JSON strings, and devicePos as text, so the target screen gets the kid, one
 * device and its list position.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.parent.ChildDeviceList

class CallAndSmsLogsNavigation(
    private val dashboard: ChildDetailsDashboard,
    private val childDevice: ChildDeviceList
) : () -> Unit {

    override fun invoke() {
        with(dashboard) {
            findNavController().navigate(
                ChildDetailsDashboardDirections.actionChildDetailDashboardToCallAndSmsLogsFragment(
                    Gson().toJson(kidData),
                    Gson().toJson(childDevice),
                    devicePos.toString()
                )
            )
        }
    }
}
