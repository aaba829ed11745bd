/*
 * An action for the edit-profile screen. With a network connection, it shows the progress layout,
 * flags the dashboard to reload its kid list and calls ipAddress. Without a connection, it only
 * shows the no-internet toast.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.showView
import kotlin.jvm.internal.Lambda

internal class NetworkCheckAction(private val fragment: EditChildProfileFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (CommonFunctions.isNetworkAvailable(fragment.requireContext())) {
            fragment.binding.progressView.progressLayout.showView()
            DashboardFragment.setCallKidListApi(true)
            fragment.ipAddress()
        } else {
            fragment.noInternetToast()
        }
    }
}
