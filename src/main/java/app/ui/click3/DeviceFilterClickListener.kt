/*
 * Opens the device picker dialog for the given list when clicked, passing a DeviceDataCallback
 * that receives the same list and the filter-dialog binding.
 */
package app.ui.click3

import android.content.Context
import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.DialogParentNotificationFilterBinding
import com.elrilin.app.home.parent.notification.dialog.DeviceDataCallback
import com.elrilin.app.home.parent.notification.dialog.DeviceDialog
import java.util.ArrayList

class DeviceFilterClickListener(private val deviceList: ArrayList<ResultDeviceList>, private val context: Context, private val binding: DialogParentNotificationFilterBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each click builds a fresh callback and shows a new dialog.
        DeviceDialog.showWithCustomButton(deviceList, DeviceDataCallback(deviceList, binding), context, false)
    }
}
