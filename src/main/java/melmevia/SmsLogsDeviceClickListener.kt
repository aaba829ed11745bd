/*
 * Selects a device row in the SMS-logs device list when it is tapped. It tags the row with its
 * position, checks idImgRight, stores the device ID as the adapter's selection, and passes a name,
 * the position and the ID to the adapter's listener.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SmsLogsDeviceListAdapter

class SmsLogsDeviceClickListener constructor(
    val viewHolder: SmsLogsDeviceListAdapter.SmsLogsMobileDevicesViewHolder,
    val position: Int,
    val myAdapter: SmsLogsDeviceListAdapter,
    val result: ResultDeviceList) : View.OnClickListener {

    override fun onClick(view: View) {
        val itemDeviceListBinding = viewHolder.mBinding

        itemDeviceListBinding.root.tag = position
        itemDeviceListBinding.idImgRight.isChecked = true
        // A null ID is stored as 0, and the callback below sends 0 as well.
        myAdapter.selectedDeviceId = result.ID ?: 0
        // The elvis chain picks the name, else the model, else an empty string. For example, a
        // null name with model "A" gives "A".
        val deviceName = result.name ?: result.model ?: ""
        myAdapter.listener.onDeviceSelected(deviceName, viewHolder.absoluteAdapterPosition, result.ID ?: 0)
    }
}
