/*
 * Callbacks the device detail adapters raise to their host: block-setting changes, wipe and find
 * requests by position, and the full contact list after an edit.
 */
package com.elrilin.app.home.parent.deviceDetail.adapter

import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.apiclient.domain.model.parent.BlockSettingModelRequest

interface DeviceDetailListener {

    fun onBlockDevice(position: Int, data: BlockSettingModelRequest)
    fun onWipeData(position: Int)
    fun onFindDevice(position: Int)

    fun updateContactsDataOnFirestore(contactList: ArrayList<ContactModelItem>)
}
