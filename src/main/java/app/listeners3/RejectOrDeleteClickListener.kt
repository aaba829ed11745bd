/*
 * Handles a click that either rejects a child's website request or deletes a parent's
 * threat-detected notification, chosen by action. Both branches forward the row's current position
 * and its notification to the adapter's listener. The notification and viewHolder fields are
 * untyped and are cast differently in each branch.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// action selects which view holder and item types the other fields hold
class RejectOrDeleteClickListener(val action: Int, val adapter: RecyclerView.Adapter<*>, val notification: Any, val viewHolder: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Any action other than 0 takes the parent deletion branch.
            0 -> {
                val adapter = this.adapter as ChildNotificationAdapter
                val notification = this.notification as ResultkidNotification
                val viewHolder = this.viewHolder as ChildNotificationAdapter.WebsiteRejectViewHolder
                // The notification is marked viewed before the rejection call.
                adapter.listener.viewNotification(notification)
                adapter.listener.onRejectWebsiteRequest(viewHolder.absoluteAdapterPosition, notification)
            }
            else -> {
                val adapter = this.adapter as ParentNotificationAdapter
                // In this branch the notification field holds the view holder and the viewHolder
                // field holds the notification.
                val viewHolder = this.notification as ParentNotificationAdapter.SocialAppThreatDetectedViewHolder
                val notification = this.viewHolder as ResultFilteredNotificationResponse
                // Unlike the rejection path, deletion does not mark the notification viewed first.
                adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, notification)

            }
        }
    }
}
