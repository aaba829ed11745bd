/*
 * Captures ArrayList<ResultDeviceList> as a runtime type, keeping the element type that erasure
 * would drop.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import com.google.common.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList

class DeviceListTypeToken : TypeToken<ArrayList<ResultDeviceList>>()
