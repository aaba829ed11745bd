/*
 * Exposes one navigation action, from the getting-started screen to adding a device. Callers
 * obtain it only through the companion factory because the constructor is private.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class GettingStartedFragmentDirections private constructor() {
    private data class ActionGettingStartToAddDevice(
        val isDeviceAdded: Boolean = false,
        val kidData: String = "",
        val isDeviceDetail: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_getting_start_to_add_device

        /**
         * Rebuilt on each read. The destination receives all three keys, defaults included, for
         * example false, "" and false when the factory is called with no arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAdded", this.isDeviceAdded)
                result.putString("kidData", this.kidData)
                result.putBoolean("isDeviceDetail", this.isDeviceDetail)
                return result
            }
    }

    companion object {
        fun actionGettingStartToAddDevice(
            isDeviceAdded: Boolean = false,
            kidData: String = "",
            isDeviceDetail: Boolean = false,
        ): NavDirections = ActionGettingStartToAddDevice(isDeviceAdded, kidData, isDeviceDetail)
    }
}
