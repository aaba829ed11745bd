/*
 * Handles a click on a check-in alert's call control by reporting the notification viewed and then
 * asking the listener to call, with the row's current position and response.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class CheckInAlertCallListener(
    val data: ResultFilteredNotificationResponse,
    val holder: ParentNotificationAdapter.CheckInAlertViewHolder,
    val adapter: ParentNotificationAdapter,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener.viewNotification(data)
        adapter.listener.onCallClick(
            holder.absoluteAdapterPosition,
            data
        )
    }
}
