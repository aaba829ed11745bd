/*
 * Handles taps on the website toggle of a blocked web-open row. It first reports the notification
 * as viewed, then asks the adapter's listener to allow or block the website, passing the site name
 * from a shared reference.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

class BlockedWebOpenWebsiteToggleListener(
    private val adapter: ParentNotificationAdapter,
    private val data: ResultFilteredNotificationResponse,
    private val viewHolder: ParentNotificationAdapter.BlockedWebOpenViewHolder,
    private val websiteName: Ref.ObjectRef<String>
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        adapter.listener.viewNotification(data)
        // Only websiteStatus equal to "1" selects allow; null or any other value selects block.
        // The name is taken from the Ref at tap time, not at bind time.
        if (data.websiteStatus == "1") adapter.listener.allowWebsite(viewHolder.absoluteAdapterPosition, data, websiteName.element)
        else adapter.listener.blockWebsite(viewHolder.absoluteAdapterPosition, data, websiteName.element)
    }
}
