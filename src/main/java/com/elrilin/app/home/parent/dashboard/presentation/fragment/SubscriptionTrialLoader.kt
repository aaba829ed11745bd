package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Loads subscription trial data from the subscription view model API. */
private class SubscriptionTrialLoader(
    private val fragment: DashboardFragment,
) {

    suspend fun load(): Any? {
        // A null subscriptionViewModel yields null and no API call is made.
        return fragment.subscriptionViewModel?.trialPeroidApiCall()
    }
}
