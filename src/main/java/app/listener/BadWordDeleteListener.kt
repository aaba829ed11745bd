/*
 * Deletes a bad-word notification on each tap by sending the row's position and its response to
 * the adapter listener's deleteNotification.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class BadWordDeleteListener constructor(
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.BadWordTappedViewHolder,
    val adapter: ParentNotificationAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time, so it follows the row after earlier insertions or
        // removals.
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, response)
    }
}
