package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Reads trial period data from the subscription view model. */
private class TrialPeriodReader(
    private val fragment: DashboardFragment,
) {

    /**
     * Reads subscriptionViewModel, not viewModel; the result is untyped Any?.
     */
    suspend fun load(): Any? {
        return fragment.subscriptionViewModel.getTrialPeriod2()
    }
}
