/*
 * On tap, passes an unrecommended-website notification to viewNotification, then allows or blocks
 * the website itself, giving the row position and the holder's current website name.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

class WebsiteUnrecommendedToggleListener constructor(
    val adapter: ParentNotificationAdapter,
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.WebsiteUnrecommendedViewHolder,
    val websiteName: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.viewNotification(response)
        // The choice depends on websiteStatus, not websiteCategoryStatus: exactly "1" calls
        // allowWebsite, while "0", other text, or null calls blockWebsite.
        if (response.websiteStatus == "1") {
            adapter.listener.allowWebsite(
                viewHolder.absoluteAdapterPosition,
                response,
                websiteName.element
            )
        } else {
            adapter.listener.blockWebsite(
                viewHolder.absoluteAdapterPosition,
                response,
                websiteName.element
            )
        }
    }
}
