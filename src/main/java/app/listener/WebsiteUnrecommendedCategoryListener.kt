/*
 * On tap, passes an unrecommended-website notification to viewNotification, then allows or blocks
 * its category with the row position and the website name held in the shared holder.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import kotlin.jvm.internal.Ref

class WebsiteUnrecommendedCategoryListener constructor(
    val adapter: ParentNotificationAdapter,
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.WebsiteUnrecommendedViewHolder,
    val websiteName: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.viewNotification(response)
        // The choice depends on websiteCategoryStatus, not websiteStatus: exactly "1" calls
        // allowCategory, while "0", other text, or null calls blockCategory.
        if (response.websiteCategoryStatus == "1") {
            adapter.listener.allowCategory(
                viewHolder.absoluteAdapterPosition,
                response,
                websiteName.element
            )
        } else {
            adapter.listener.blockCategory(
                viewHolder.absoluteAdapterPosition,
                response,
                websiteName.element
            )
        }
    }

}
