package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.a_2
import com.google.gson.Gson
import kotlin.jvm.functions.Function0

/**
 * Navigates to screenshot history, passing the whole device list and the selected position.
 */
class ScreenshotHistoryNavigation(val dashboard: ChildDetailsDashboard) : Function0<Unit> {
    override fun invoke() {
        val navController = a_2.a(dashboard)
        // The list is sent as one Gson JSON string, so the destination must parse it back.
        val json = Gson().toJson(dashboard.deviceList)
        navController.o(ChildDetailsDashboardDirections.actionChildDetailToScreenshotHistory(json, dashboard.devicePos.toString()))
    }

}
