/*
 * Navigates to the kid screen-time screen with the caller's position and the kid data taken from
 * the fragment's navigation arguments.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController

internal fun ChildDetailsDashboard.navigateToScreenTime(position: Int) {
    findNavController()
        .navigate(
            ChildDetailsDashboardDirections.actionChildDetailToKidScreenTime(
                position, args.kidData
            )
        )
}
