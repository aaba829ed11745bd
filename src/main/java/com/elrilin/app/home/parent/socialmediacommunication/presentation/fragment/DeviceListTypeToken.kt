package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import com.google.common.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

/**
 * Captures the generic type of a device list
 */
class DeviceListTypeToken : TypeToken<ArrayList<ResultDeviceList?>?>()
