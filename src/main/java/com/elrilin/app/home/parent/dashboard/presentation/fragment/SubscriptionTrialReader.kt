package com.elrilin.app.home.parent.dashboard.presentation.fragment

/** Reads subscription trial data from the subscription view model. */
private class SubscriptionTrialReader(
    private val fragment: DashboardFragment,
) {

    suspend fun load(): Any? {
        // A null subscriptionViewModel yields null without calling getTrialPeriod2.
        return fragment.subscriptionViewModel?.getTrialPeriod2()
    }
}
