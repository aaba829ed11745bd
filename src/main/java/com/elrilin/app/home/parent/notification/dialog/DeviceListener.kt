/*
 * Receives DeviceDialog's button actions. Only onDeviceClick must be implemented; the other two
 * default to doing nothing.
 */
package com.elrilin.app.home.parent.notification.dialog

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

interface DeviceListener {
    fun onDeviceClick(position: Int, data: ResultDeviceList)
    fun onAddNewDeviceClick(position: Int, data: ResultDeviceList) {}
    fun onDeviceDetail(data: ResultDeviceList) {

    }
}
