/*
 * Opens the adapter's device dialog through its setDeviceDialog extension on the row binding. It
 * passes the row's devices, or an empty list when they are null, together with the position.
 */
package melmevia

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.DevicesMobile
import com.elrilin.app.apiclient.domain.model.parent.ResultScreenTimeModel
import com.elrilin.app.home.parent.dashboard.presentation.adapter.ScreenTimeAdapter

class ScreenTimeDevicesClickListener(
    private val position: Int,
    private val data: ResultScreenTimeModel,
    private val holder: ScreenTimeAdapter.ScreenTimeViewHolder,
    private val adapter: ScreenTimeAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // While an existing adapter dialog is showing, the click is ignored; with no dialog yet,
        // it goes through.
        if (adapter.mAlertDialog != null) {
            val dialog = adapter.mAlertDialog
            if (dialog == null || dialog.isShowing) return
        }
        with(adapter) { holder.mBinding.setDeviceDialog(data.devices ?: ArrayList<DevicesMobile>(), position) }
    }
}
