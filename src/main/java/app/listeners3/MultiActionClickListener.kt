/*
 * Handles a click on a row in one of three lists, chosen by action: deleting a child notification,
 * opening a social app entry, or asking to confirm deletion of a visited website. The adapter and
 * view holder are typed only as RecyclerView classes, and the data as Any. Each branch casts them
 * to its concrete types, and a mismatch throws ClassCastException on click.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.apiclient.domain.model.parent.SocialApps
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.dashboard.presentation.adapter.SocialMediaAdapter
import com.elrilin.app.home.parent.webActivity.adapter.ChildUsedWebsiteAdapter
import com.elrilin.app.home.parent.webActivity.adapter.DeleteWebsiteAction
import com.elrilin.app.home.parent.webActivity.NoOpAction
import com.elrilin.app.utils.DialogUtils

// action selects which adapter, view holder and item types the other fields hold
class MultiActionClickListener(val action: Int, val adapter: RecyclerView.Adapter<*>, val viewHolder: RecyclerView.ViewHolder, val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val adapter = this.adapter as ChildNotificationAdapter
                val viewHolder = this.viewHolder as ChildNotificationAdapter.AppAcceptedViewHolder
                val data = this.data as ResultkidNotification
                // The position is taken from the holder at click time.
                adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, data)
            }
            1 -> {
                val adapter = this.adapter as SocialMediaAdapter
                val viewHolder = this.viewHolder as SocialMediaAdapter.ViewHolder
                val data = this.data as SocialApps
                // The click is forwarded with the current row position and the app item.
                adapter.listener.onClick(viewHolder.absoluteAdapterPosition, data)
            }

            else -> {
                val adapter = this.adapter as ChildUsedWebsiteAdapter
                val viewHolder = this.viewHolder as ChildUsedWebsiteAdapter.ChildUsedWebsiteViewHolder
                val data = this.data as MostUsedWebsiteVisited
                // Nothing is deleted here. The method only opens a confirmation dialog, using the
                // adapter's context, and passes it a DeleteWebsiteAction built from the same
                // adapter, holder and item, plus NoOpAction and null.
                DialogUtils.showDialogDeleteUsedWebsite(
                    adapter.context,
                    DeleteWebsiteAction(adapter, viewHolder, data),
                    NoOpAction,
                    null
                )
            }
        }

    }
}
