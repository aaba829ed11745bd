/*
 * Navigates to the social media communication history and passes only the device list as Gson JSON
 * and the selected device index as a string.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson

internal fun ChildDetailsDashboard.navigateToSocialMediaHistory() {
    findNavController().navigate(
        ChildDetailsDashboardDirections.actionChildDetailDashboardToSocialMediaCommunicationHistoryFragment(
            Gson().toJson(deviceList), devicePos.toString()
        )
    )
}
