/*
 * Opens the add-device screen from the child details dashboard, passing true as the action's
 * argument; instances are called like plain functions.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.navigation.fragment.findNavController
import com.elrilin.app.utils.safeNavigate

class AddDeviceNavigation(
    private val dashboard: ChildDetailsDashboard
) : () -> Unit {

    override fun invoke() {
        with(dashboard) {
            findNavController().safeNavigate(
                ChildDetailsDashboardDirections.actionDeviceDetailToAddDevice(true)
            )
        }
    }
}
