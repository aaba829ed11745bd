/*
 * Deletes a threat screenshot notification on tap by passing the row's adapter position and
 * notification data to the adapter's listener.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class ThreatScreenShotDeleteClickListener(
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.ThreatScreenShotViewHolder,
    val data: ResultFilteredNotificationResponse
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // The position is read at tap time, so it matches the row's current place.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
