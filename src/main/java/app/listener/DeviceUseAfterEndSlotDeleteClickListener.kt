/*
 * Deletes a notification about device use after the end of a time slot, passing the row's adapter
 * position and notification data to the adapter's listener.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class DeviceUseAfterEndSlotDeleteClickListener(
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.DeviceUseAfterEndSlotViewHolder,
    val data: ResultFilteredNotificationResponse
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // absoluteAdapterPosition is taken at tap time, so it follows rows that have moved since
        // binding.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
