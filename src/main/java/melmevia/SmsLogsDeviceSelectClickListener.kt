/*
 * Marks a tapped row in the SMS-logs device list as the selected device. It tags and checks the
 * row, records the device ID on the adapter, and notifies the adapter's listener with a display
 * name, the row's current position and the ID.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SmsLogsDeviceListAdapter

class SmsLogsDeviceSelectClickListener(
        val viewHolder: SmsLogsDeviceListAdapter.SmsLogsMobileDevicesViewHolder,
        val position: Int,
        val myAdapter: SmsLogsDeviceListAdapter,
        val result: ResultDeviceList) : View.OnClickListener {

    override fun onClick(view: View) {
        val itemDeviceListBinding = viewHolder.mBinding
        itemDeviceListBinding.root.tag = position
        itemDeviceListBinding.idImgRight.isChecked = true
        // A device without an ID is recorded as 0 here and reported as 0 below.
        myAdapter.selectedDeviceId = result.ID ?: 0
        // If the name is null, the model is used instead, or an empty string if the model is also
        // null.
        var deviceName = result.name
        if (deviceName == null) {
            deviceName = result.model ?: ""
        }
        // The position sent is absoluteAdapterPosition at click time, which may differ from the
        // position stored in the tag if rows moved after this listener was made.
        myAdapter.listener.onDeviceSelected(deviceName, viewHolder.absoluteAdapterPosition, result.ID ?: 0)
    }
}
