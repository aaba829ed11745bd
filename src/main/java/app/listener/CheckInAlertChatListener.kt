/*
 * Handles a click on a check-in alert's chat control by marking the notification viewed, then
 * asking the listener to open chat with the row's current position and response.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class CheckInAlertChatListener(
    val data: ResultFilteredNotificationResponse,
    val holder: ParentNotificationAdapter.CheckInAlertViewHolder,
    val adapter: ParentNotificationAdapter,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.viewNotification(data)
        adapter.listener.onChatClick(
            holder.absoluteAdapterPosition,
            data
        )
    }
}
