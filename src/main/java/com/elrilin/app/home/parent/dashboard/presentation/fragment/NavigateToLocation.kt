/*
 * Navigates from the dashboard to the child location screen and hands over the fragment's current
 * kidData.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController

internal fun ChildDetailsDashboard.navigateToLocation() {
    findNavController()
        .navigate(
            ChildDetailsDashboardDirections.actionChildLocationFragment(
                kidData
            )
        )

}
