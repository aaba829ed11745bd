/*
 * Navigates from the child details dashboard to the screenshot history screen, passing the device
 * list as JSON and the selected position as a string.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import kotlin.jvm.functions.Function0

class ScreenshotHistoryNavigation(val dashboard: ChildDetailsDashboard) : Function0<Unit> {
    override fun invoke() {
        val navController = NavHostFragment.findNavController(dashboard)
        val json = Gson().toJson(dashboard.deviceList)
        navController.navigate(ChildDetailsDashboardDirections.actionChildDetailToScreenshotHistory(json, dashboard.devicePos.toString()))
    }

}
