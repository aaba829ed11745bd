package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Loads kid list data if the kid list API flag is set. */
private class KidListLoader(
    private val fragment: DashboardFragment,
) {

    suspend fun load() {
        // When callKidListApi is false this returns without any call.
        if (DashboardFragment.callKidListApi) {
            fragment.viewModel.kidListApiCall()
        }
    }
}
