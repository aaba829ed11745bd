/*
 * Wraps two action ids of the first parent-device setup screen in argument-free
 * ActionOnlyNavDirections; the private constructor leaves only the companion functions for
 * callers.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elrilin.app.R

class SetUpParentsDeviceFragmentDirections private constructor() {
  public companion object {
    public fun actionParentSetupDeviceToSetupParentsDevice2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parent_setup_device_to_setup_parents_device2)

    public fun actionParentSetupDeviceToDownloadNow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parent_setup_device_to_download_now)
  }
}
