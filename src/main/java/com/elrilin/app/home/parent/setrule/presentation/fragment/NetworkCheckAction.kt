/*
 * Action that calls the fragment's ipAddress() when a network is available, otherwise shows a
 * no-internet toast.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.noInternetToast

class NetworkCheckAction(private val fragment: SetRuleFragment) : Function0<Unit> {
    override fun invoke() {
        // requireContext() throws if the fragment is not attached when this runs.
        if (CommonFunctions.isNetworkAvailable(fragment.requireContext())) {
            fragment.ipAddress()
        } else {
            fragment.noInternetToast()
        }
    }
}
