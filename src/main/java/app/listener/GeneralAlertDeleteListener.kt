/*
 * Deletes a general alert notification on tap by sending the row position, read at click time, and
 * its response to the adapter listener's deleteNotification.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class GeneralAlertDeleteListener constructor(
    val adapter: ParentNotificationAdapter,
    val viewHolder: ParentNotificationAdapter.GeneralAlertViewHolder,
    val response: ResultFilteredNotificationResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, response)
    }
}
