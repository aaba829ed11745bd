/*
 * On tap, passes an installed-app notification to viewNotification, then allows or blocks the app
 * through the adapter listener according to the response's appStatus.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class InstallAppToggleListener constructor(
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.InstallAppViewHolder,
    val adapter: ParentNotificationAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.viewNotification(response)

        // Only the exact string "1" leads to allowApp; for example "0", any other text, or null
        // leads to blockApp.
        if (response.appStatus == "1") {
            adapter.listener.allowApp(viewHolder.absoluteAdapterPosition, response)
        } else {
            adapter.listener.blockApp(viewHolder.absoluteAdapterPosition, response)
        }
    }
}
