package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Loads trial period data from the subscription view model API. */
private class TrialPeriodApiLoader(
    private val fragment: DashboardFragment,
) {

    /**
     * Counterpart of TrialPeriodReader using trialPeroidApiCall instead of getTrialPeriod2.
     */
    suspend fun load(): Any? {
        return fragment.subscriptionViewModel.trialPeroidApiCall()
    }
}
