/*
 * Handles a tap on a bad-word search notification row: it marks the notification viewed, then asks
 * the adapter's listener to open the typed-word detail for the row's current position.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class BadWordSearchClickListener(
    val data: ResultFilteredNotificationResponse,
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.BadWordSearchViewHolder
): android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        adapter.listener.viewNotification(data)
        adapter.listener.onViewDetailTypedBadWord(
            holder.absoluteAdapterPosition,
            data
        )
    }
}
