package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Loads kid activity graph data via the view model. */
private class KidActivityGraphLoader(
    private val fragment: DashboardFragment,
) {

    /**
     * Reads fragment.viewModel at call time, not at construction.
     */
    suspend fun load(): Any? {
        return fragment.viewModel.getKidActivityGraphApiCall()
    }
}
