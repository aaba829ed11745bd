/*
 * Removes a time extension notification when tapped, giving the adapter's listener the row's
 * position and its notification data.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class TimeExtensionDeleteClickListener(
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.TimeExtensionViewHolder,
    val data: ResultFilteredNotificationResponse
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // absoluteAdapterPosition is read at the moment of the tap, not at bind time.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
