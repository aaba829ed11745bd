/*
 * Handles a blocked-website row's delete tap. It passes the row's click-time adapter position and
 * its notification to the adapter listener's delete callback, without reporting the notification
 * as viewed.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class BlockedWebsiteDeleteListener(
    private val adapter: ParentNotificationAdapter,
    private val viewHolder: ParentNotificationAdapter.BlockedWebsiteViewHolder,
    private val data: ResultFilteredNotificationResponse
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, data)
    }
}
