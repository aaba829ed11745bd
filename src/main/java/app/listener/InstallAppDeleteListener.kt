/*
 * Deletes an installed-app notification on tap by sending the row position, read at click time,
 * and its response to the adapter listener's deleteNotification.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class InstallAppDeleteListener constructor(
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.InstallAppViewHolder,
    val adapter: ParentNotificationAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, response)
    }
}
