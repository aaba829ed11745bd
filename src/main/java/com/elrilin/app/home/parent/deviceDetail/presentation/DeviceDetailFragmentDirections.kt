/*
 * Describes the one navigation from device detail to add device as a NavDirections value. It holds
 * the destination action id and three arguments whose defaults are false, an empty string and
 * false.
 */
package com.elrilin.app.home.parent.deviceDetail.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elrilin.app.R

class DeviceDetailFragmentDirections private constructor() {
  data class ActionDeviceDetailToAddDevice(
    val isDeviceAdded: Boolean = false,
    val kidData: String = "",
    val isDeviceDetail: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_device_detail_to_add_device

    /**
     * A new Bundle is built on every read, so changes to a returned bundle do not carry over to
     * later reads.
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
    fun actionDeviceDetailToAddDevice(
      isDeviceAdded: Boolean = false,
      kidData: String = "",
      isDeviceDetail: Boolean = false
    ): NavDirections = ActionDeviceDetailToAddDevice(isDeviceAdded, kidData, isDeviceDetail)
  }
}
