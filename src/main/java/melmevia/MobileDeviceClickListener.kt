/*
 * Forwards a tap on a mobile-device row to the screen-time devices adapter's listener. Along with
 * it go the model name (or empty), the clicked view, the adapter's view mode, the row position,
 * the numeric device and kid ids, and the adapter's edit control.
 */
package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.DevicesMobile
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeMobileDevicesAdapter

class MobileDeviceClickListener(
    private val holder: ScreenTimeMobileDevicesAdapter.ScreenTimeMobileDevicesViewHolder,
    private val position: Int,
    private val data: DevicesMobile,
    private val adapter: ScreenTimeMobileDevicesAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks on a holder no longer bound to an adapter position are dropped.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            // The tag is set before the id checks, so it changes even when the click goes no
            // further.
            holder.mBinding.root.tag = position
            // Devices without an id or kid id are not selectable
            val deviceId = data.deviceId?.toInt() ?: return
            val kidId = data.kidId?.toInt() ?: return
            adapter.listener.onDeviceSelected(
                data.model ?: "",
                v!!,
                adapter.viewMode,
                position,
                deviceId,
                kidId,
                adapter.binding.editMobileDevice
            )
        }
    }
}
