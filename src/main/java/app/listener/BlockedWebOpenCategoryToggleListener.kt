/*
 * Handles taps on the category toggle of a blocked web-open row. It first reports the notification
 * as viewed, then asks the adapter's listener to allow or block the website category, passing the
 * site name held in a shared reference.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

class BlockedWebOpenCategoryToggleListener(
    private val adapter: ParentNotificationAdapter,
    private val data: ResultFilteredNotificationResponse,
    private val viewHolder: ParentNotificationAdapter.BlockedWebOpenViewHolder,
    private val websiteName: Ref.ObjectRef<String>
) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        adapter.listener.viewNotification(data)
        // websiteName.element is read when the tap happens, so a name stored into the shared Ref
        // after binding is the one sent. Only "1" selects allow.
        if (data.websiteCategoryStatus == "1") adapter.listener.allowCategory(viewHolder.absoluteAdapterPosition, data, websiteName.element)
        else adapter.listener.blockCategory(viewHolder.absoluteAdapterPosition, data, websiteName.element)
    }
}
