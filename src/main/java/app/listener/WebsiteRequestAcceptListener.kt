/*
 * On tap, passes a website request notification to viewNotification and then accepts it through
 * onWebsiteRequestAccept with the row position and website name.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

class WebsiteRequestAcceptListener constructor(
    val response: ResultFilteredNotificationResponse,
    val adapter: ParentNotificationAdapter,
    val viewHolder: ParentNotificationAdapter.WebsiteRequestViewHolder,
    val websiteName: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.viewNotification(response)
        // websiteName is a shared holder whose element is read now, so a name set after
        // construction is the one sent.
        adapter.listener.onWebsiteRequestAccept(viewHolder.absoluteAdapterPosition, response, websiteName.element)
    }
}
