/*
 * Handles a blocked-app row's delete tap. It passes the row's position at click time and its
 * notification to the adapter listener's delete callback, without first reporting the notification
 * as viewed.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class BlockedAppDeleteListener(
    private val data: ResultFilteredNotificationResponse,
    private val viewHolder: ParentNotificationAdapter.BlockedAppViewHolder,
    private val adapter: ParentNotificationAdapter
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, data)
    }
}
