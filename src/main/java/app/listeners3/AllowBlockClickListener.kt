/*
 * Routes a click on a row's allow, block or delete control to the owning adapter's listener, or
 * opens a full-screen video view, based on action. The three data fields are untyped and are cast
 * inside each branch, so whoever builds the listener must pass the types that branch expects or
 * the click throws ClassCastException. The row position is read from the view holder at click
 * time, not when the listener is built, so it follows moves made since binding.
 */
package app.listeners3

import androidx.media3.exoplayer.ExoPlayer
import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.webActivity.adapter.ChildUsedWebsiteAdapter
import com.elrilin.app.utils.DialogUtils
import kotlin.jvm.internal.Ref

// action selects which types the other fields hold; their roles differ per action
class AllowBlockClickListener(val action: Int, val adapter: Any, val viewHolder: Any, val notification: Any): View.OnClickListener {
    /**
     * The branch is fixed when the listener is built; a click only reads the captured objects and
     * hands them, with the current position, to another listener.
     */
    override fun onClick(v: View) {
        when(action) {
            // Action 0 only deletes; it does not mark the notification viewed first, unlike action
            // 1.
            0 -> {
                val adapter = this.adapter as ChildNotificationAdapter
                val viewHolder = this.viewHolder as ChildNotificationAdapter.ApplicationRejectViewHolder
                val notification = this.notification as ResultkidNotification
                adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, notification)
            }
            1 -> {
                // In this branch the adapter field holds the notification and the notification
                // field holds the view holder.
                val notification = this.adapter as ResultFilteredNotificationResponse
                val adapter = this.viewHolder as ParentNotificationAdapter
                val viewHolder = this.notification as ParentNotificationAdapter.NewAppInstalledViewHolder
                adapter.listener.viewNotification(notification)
                // The notification is marked viewed before the allow or block call. An
                // appCategoryStatus of "1" calls allowAppCategory; "0", null or any other value
                // calls blockAppCategory.
                if(notification.appCategoryStatus == "1") adapter.listener.allowAppCategory(viewHolder.absoluteAdapterPosition, notification)
                else adapter.listener.blockAppCategory(viewHolder.absoluteAdapterPosition, notification)

            }
            2 -> {
                val notification = this.adapter as MostUsedWebsiteVisited
                val adapter = this.viewHolder as ChildUsedWebsiteAdapter
                val viewHolder = this.notification as ChildUsedWebsiteAdapter.ChildUsedWebsiteViewHolder
                // A websiteStatus of 1 calls allowWebsite; any other value, such as 0 or 2, calls
                // blockWebsite. Both get the same position, ID, websiteId and url.
                if (notification.websiteStatus != 1)
                    adapter.childUsedWebsiteClickListener.blockWebsite(viewHolder.absoluteAdapterPosition, notification.ID, notification.websiteId, notification.url)
                else
                    adapter.childUsedWebsiteClickListener.allowWebsite(viewHolder.absoluteAdapterPosition, notification.ID, notification.websiteId, notification.url)
            }
            else -> {
                // The cast is unchecked because generic types are erased at runtime: only
                // Ref.ObjectRef is checked here, and a wrong ExoPlayer type would fail later,
                // inside the call.
                @Suppress("UNCHECKED_CAST")
                DialogUtils.galleryHistoryVideoFullViewClick(adapter as Ref.ObjectRef<ExoPlayer?>, viewHolder as () -> Unit, notification as Dialog, v)
            }
        }

    }
}
