/*
 * Opens the gallery history screen, passing the dashboard's whole deviceList as Gson JSON and
 * devicePos as text, so the target gets every device plus the chosen position.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson

class GalleryHistoryNavigation(private val dashboard: ChildDetailsDashboard) : () -> Unit {

    override fun invoke() {
        with(dashboard) {
            findNavController().navigate(
                ChildDetailsDashboardDirections.actionChildDetailDashboardToGalleryHistoryFragment(
                    Gson().toJson(deviceList),
                    devicePos.toString()
                )
            )
        }
    }
}
