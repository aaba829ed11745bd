/*
 * A suspending entry point that switches to the main dispatcher before it applies a device status
 * model, so the view update runs on the UI thread.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChildDetailsDashboard.loadDeviceStatus(model: DeviceStatusModel) {
    withContext(Dispatchers.Main) {
        updateDeviceStatus(model)
    }
}
