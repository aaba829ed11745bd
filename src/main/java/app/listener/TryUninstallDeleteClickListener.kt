/*
 * Deletes a notification about an uninstall attempt on tap, passing the row's adapter position and
 * notification data to the adapter's listener.
 */
package app.listener

import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class TryUninstallDeleteClickListener(
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.TryUninstallViewHolder,
    val data: ResultFilteredNotificationResponse
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        // The position is taken at tap time and may be NO_POSITION if the row is gone.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
