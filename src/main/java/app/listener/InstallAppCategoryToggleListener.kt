/*
 * Handles taps on an installed-app row's category toggle. It first reports the notification as
 * viewed, then asks the adapter's listener to allow or block that app category at the row's
 * position.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class InstallAppCategoryToggleListener(
    private val data: ResultFilteredNotificationResponse,
    private val viewHolder: ParentNotificationAdapter.InstallAppViewHolder,
    private val adapter: ParentNotificationAdapter
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        adapter.listener.viewNotification(data)
        // Only appCategoryStatus equal to "1" selects allow; any other value, including null,
        // selects block. The position comes from the holder at tap time.
        if (data.appCategoryStatus == "1") adapter.listener.allowAppCategory(viewHolder.absoluteAdapterPosition, data)
        else adapter.listener.blockAppCategory(viewHolder.absoluteAdapterPosition, data)
    }
}
