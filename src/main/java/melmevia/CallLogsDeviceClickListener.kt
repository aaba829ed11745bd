/*
 * Selects a device row in the call-logs device list when it is tapped. It tags the row with its
 * position, checks idImgRight, stores the device ID as the adapter's selection, and passes a
 * display name, the position and the ID to the adapter's listener.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.home.parent.dashboard.presentation.adapter.CallLogsDeviceListAdapter

class CallLogsDeviceClickListener constructor(
    val viewHolder: CallLogsDeviceListAdapter.CallLogsMobileDevicesViewHolder,
    val position: Int,
    val myAdapter: CallLogsDeviceListAdapter,
    val result: ResultDeviceList
) : View.OnClickListener {

    override fun onClick(view: View) {
        val itemDeviceListBinding = viewHolder.mBinding
        itemDeviceListBinding.root.tag = position
        itemDeviceListBinding.idImgRight.isChecked = true
        // A missing ID becomes 0, both in the stored selection and in the callback below.
        myAdapter.selectedId = result.ID ?: 0
        // The name falls back to the model and then to an empty string. For example, a null name
        // with model "X" gives "X".
        var deviceName = result.name
        if (deviceName == null) {
            deviceName = result.model ?: ""
        }
        // This passes the holder's current absoluteAdapterPosition, not the position tagged above,
        // which was fixed when this listener was made.
        myAdapter.listener.onDeviceSelected(deviceName, viewHolder.absoluteAdapterPosition, result.ID ?: 0)
    }
}
