/*
 * Handles a tap on an app-category notification row by marking the notification viewed and then
 * asking the adapter's listener to allow or block that category.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class AppCategoryClickListener(
    val data: ResultFilteredNotificationResponse,
    val holder: ParentNotificationAdapter.AppUnrecommendedViewHolder,
    val adapter: ParentNotificationAdapter
): android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        adapter.listener.viewNotification(data)
        // Status "1" leads to allow; every other value, null included, leads to block.
        if (data.appCategoryStatus == "1") {
            adapter.listener.allowAppCategory(
                holder.absoluteAdapterPosition,
                data
            )
        } else {
            adapter.listener.blockAppCategory(
                holder.absoluteAdapterPosition,
                data
            )
        }
    }
}
