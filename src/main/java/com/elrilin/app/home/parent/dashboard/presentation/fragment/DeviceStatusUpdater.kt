/*
 * Applies a device status model to the dashboard by passing it to setDeviceStatus.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.common.DeviceStatusModel

internal fun ChildDetailsDashboard.updateDeviceStatus(model: DeviceStatusModel) {
    setDeviceStatus(model)
}
