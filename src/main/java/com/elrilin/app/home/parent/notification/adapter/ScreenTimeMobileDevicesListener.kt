package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

/**
 *
 * ************************************************************
 * implemented as a callback to handle item click in the DeviceAdapter.
 * ************************************************************
 *
 **/

interface ScreenTimeMobileDevicesListener {
    /**
     * position is the index of data in the adapter's list; DeviceDialog stores both as its current
     * selection.
     */
    fun onDeviceSelected(position: Int, data: ResultDeviceList)
}
