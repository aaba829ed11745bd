package com.elrilin.app.home.parent.notification.dialog

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.DialogParentNotificationFilterBinding

// Missing from the first commit; written from its caller (the notification filter's device button
// opens DeviceDialog with it): the picked device becomes the filter's device, is the only one
// marked selected, and its name shows on the button.
class DeviceDataCallback(
    private val deviceList: ArrayList<ResultDeviceList>,
    private val binding: DialogParentNotificationFilterBinding
) : DeviceListener {
    override fun onDeviceClick(position: Int, data: ResultDeviceList) {
        ParentNotificationFilter.filterData.deviceId = data.ID ?: -1
        deviceList.forEach { it.isSelected = it.ID == data.ID }
        binding.btnDevice.text = data.name.toString()
    }
}
