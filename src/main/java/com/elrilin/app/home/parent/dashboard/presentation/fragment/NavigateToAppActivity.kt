/*
 * Navigates to the app activity screen for the current kid, and throws if kidData.ID is null
 * because of the !! operator.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController

internal fun ChildDetailsDashboard.navigateToAppActivity() {
    findNavController()
        .navigate(
            ChildDetailsDashboardDirections.actionAppActivityFragment(kidData.ID!!)
        )
}
