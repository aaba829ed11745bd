package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Loads dashboard alerts via the view model. */
private class AlertListLoader(
    private val fragment: DashboardFragment,
) {

    /**
     * Result comes back untyped as Any?; callers must cast it.
     */
    suspend fun load(): Any? {
        return fragment.viewModel.dashboardAlertListApiCall()
    }
}
