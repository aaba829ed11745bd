/*
 * Deletes a developer-mode-enabled notification on tap by handing the row's current adapter
 * position and its notification data to the adapter's listener.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class DeveloperModeEnableDeleteClickListener(
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.DeveloperModeEnableViewHolder,
    val data: ResultFilteredNotificationResponse
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // The position is read when the tap happens, not when the row was bound.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
