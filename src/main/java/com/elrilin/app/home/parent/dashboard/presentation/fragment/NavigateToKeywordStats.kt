/*
 * Navigates to keyword statistics with the kid data from the navigation arguments, the device list
 * serialized to JSON by Gson, and the selected index as a string.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson

internal fun ChildDetailsDashboard.navigateToKeywordStats() {
    findNavController()
        .navigate(
            ChildDetailsDashboardDirections.actionChildDetailDashboardToKeywordstats(
                args.kidData,
                Gson().toJson(deviceList),
                devicePos.toString()
            )
        )
}
