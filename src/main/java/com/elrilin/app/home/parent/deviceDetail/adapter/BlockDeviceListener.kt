/*
 * Callback that receives a block request and its list position when toggled.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest

interface BlockDeviceListener {
    fun onBlockDevice(position: Int, blockSetting: BlockSettingModelRequest)
}
