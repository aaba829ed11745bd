/*
 * Handles taps on an installed browser-app row's app toggle. It first reports the notification as
 * viewed, then asks the adapter's listener to allow or block that app at the row's position.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class InstallBrowserAppToggleListener(
    private val data: ResultFilteredNotificationResponse,
    private val viewHolder: ParentNotificationAdapter.InstallBrowserAppViewHolder,
    private val adapter: ParentNotificationAdapter
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        adapter.listener.viewNotification(data)
        // Only appStatus "1" selects allow; null or any other string selects block.
        if (data.appStatus == "1") adapter.listener.allowApp(viewHolder.absoluteAdapterPosition, data)
        else adapter.listener.blockApp(viewHolder.absoluteAdapterPosition, data)
    }
}
