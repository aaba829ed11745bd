/*
 * Applies default settings to the fragment's kid device when the network is up: it fills the
 * shared AppStates.updateSwitches object with the kid and device ids, records a house-rule change
 * stamped with the current date and time, then sends that object through updateRulesDataParent.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.parent.HouseRuleChangeModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.noInternetToast

/**
 * Applies the default settings to the kid's device, or shows a toast when there is no network.
 */
class SaveDefaultSettingsAction(private val fragment: DefaultSettingFragment) : () -> Unit {
    override fun invoke() {
        if (CommonFunctions.isNetworkAvailable(fragment.requireContext())) {
            fragment.apply {
                try {
                    AppStates.updateSwitches.kidId = kidId
                    AppStates.updateSwitches.deviceId = kidDeviceId
                    // These fields must be set before updateRulesDataParent below, which receives
                    // this same shared object.
                    AppStates.updateSwitches.is_load_default_settings = 1
                    fragment.houseRuleChangeViewModel.houseRulesChanges(
                        HouseRuleChangeModel(
                            kidDeviceId,
                            Utility.getCurrentDateAndTime()
                        )
                    )
                    viewModel.updateRulesDataParent(AppStates.updateSwitches)
                } catch (e: Exception) {
                    // An exception from any of these calls is only logged, so a failure partway
                    // through can leave updateSwitches partly updated with no message shown.
                    e.printStackTrace()
                }
            }
        } else {
            fragment.noInternetToast()
        }
    }
}
