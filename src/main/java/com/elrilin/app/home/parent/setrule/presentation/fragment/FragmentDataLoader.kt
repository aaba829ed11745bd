/*
 * Prepares the apps monitoring fragment's data: it logs the device id, records the child and
 * device ids in shared app state, then starts observing live data before requesting all rules.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.TALogDebug

internal class FragmentDataLoader(
  private val fragment: AppsMonitoringFragment,
) {
  public fun execute() {
    TALogDebug("KID_DEVICE_ID", fragment.kidDeviceId.toString())
    AppStates.updateSwitches.kidId = fragment.kidId
    AppStates.updateSwitches.deviceId = fragment.kidDeviceId
    fragment.observeLiveData()
    fragment.getAllSetRulesDataResponse()
  }
}
