/*
 * Toggles the checked state of a screen-time device row. When the entry is unchecked, the tap
 * marks it and the checkbox as checked, records its ID as the adapter's selectedId and notifies
 * the adapter's listener. Otherwise it only clears the check on both the entry and the checkbox.
 * The device entry object itself is modified, so the change lasts beyond this view.
 */
package melmevia

import android.view.View

import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.databinding.IncludeSpinnerScreenTimeDeviceBinding
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ChildDialogDeviceAdapter

class ScreenTimeDeviceCheckClickListener : View.OnClickListener {

    val data: ResultDeviceList
    val viewHolder: ChildDialogDeviceAdapter.ScreenTimeMobileDevicesViewHolder
    val position: Int
    val adapter: ChildDialogDeviceAdapter
    constructor(data: ResultDeviceList, viewHolder: ChildDialogDeviceAdapter.ScreenTimeMobileDevicesViewHolder, position: Int, adapter: ChildDialogDeviceAdapter) : super() {
        this.data = data
        this.viewHolder = viewHolder
        this.position = position
        this.adapter = adapter
    }

    override fun onClick(v: View) {
        val device: ResultDeviceList = data
        val holder: ChildDialogDeviceAdapter.ScreenTimeMobileDevicesViewHolder = viewHolder
        val deviceAdapter: ChildDialogDeviceAdapter = adapter
        // The select path runs only when isChecked equals false; every other value takes the
        // clearing branch.
        val wasUnchecked: Boolean = device.isChecked == false
        val defaultId = 0
        val binding: IncludeSpinnerScreenTimeDeviceBinding = holder.mBinding
        if (wasUnchecked) {
            binding.root.setTag(position)
            device.isChecked = true
            binding.idImgRight.setChecked(true)
            val id: Int? = device.ID
            deviceAdapter.selectedId = id ?: 0
            deviceAdapter.listener.onDeviceSelected(
                device.name ?: device.model ?: "",
                holder.getAbsoluteAdapterPosition(),
                device.ID ?: defaultId
            )
        } else {
            // Unchecking neither tells the listener nor resets selectedId, so the adapter keeps
            // the last selected ID.
            device.isChecked = false
            binding.idImgRight.setChecked(false)
        }
    }
}
