/*
 * Handles clicks for two kinds of list row, chosen by kind: 0 is a device row in the
 * device-selection list, and any other value is a notification row whose chat action was pressed.
 * target and data are cast according to kind, so callers pass the holder then the ResultDeviceList
 * for 0, and the notification response then the holder otherwise. A mismatch throws
 * ClassCastException.
 */
package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultDeviceList
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SelectDeviceAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class SelectDeviceOrChatClickListener(
    private val kind: Int,
    private val owner: RecyclerView.Adapter<*>,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as SelectDeviceAdapter.SelectChildDeviceViewHolder
                val adapter = owner as SelectDeviceAdapter
                val childDevice = data as ResultDeviceList
                adapter.toggleSelection(holder.absoluteAdapterPosition)
                // The callback receives the row position, not a device id.
                adapter.selectChildClickListener.onItemClick(holder.absoluteAdapterPosition)
                // The checkbox is set from isChecked after the toggle, with null shown as
                // unchecked.
                holder.binding.checkBox.isChecked = childDevice.isChecked ?: false
            }

            else -> {
                val response = target as ResultFilteredNotificationResponse
                val adapter = owner as ParentNotificationAdapter
                val holder = data as ParentNotificationAdapter.LocationAlertViewHolder
                // The notification is marked as viewed before the chat action is passed on.
                adapter.listener.viewNotification(response)
                adapter.listener.onChatClick(holder.absoluteAdapterPosition, response)
            }
        }
    }
}
