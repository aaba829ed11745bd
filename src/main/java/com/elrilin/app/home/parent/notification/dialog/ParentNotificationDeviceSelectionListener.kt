/*
 * Reacts to a device tap in the filter dialog. It marks only the tapped device as selected, shows
 * its name on the device button and stores its ID in the shared filter data.
 */
package com.elrilin.app.home.parent.notification.dialog

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.DialogParentNotificationFilterBinding

class ParentNotificationDeviceSelectionListener(
    private val deviceList: ArrayList<ResultDeviceList>,
    private val binding: DialogParentNotificationFilterBinding
) : DeviceListener {
    override fun onDeviceClick(position: Int, data: ResultDeviceList) {
        deviceList.forEach { item ->
            item.isSelected = item.ID == data.ID
        }
        binding.btnDevice.text = data.name.toString()
        ParentNotificationFilter.filterData.deviceId = data.ID!!
    }
}
