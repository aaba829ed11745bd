/*
 * Deletes a rejected-website notification row through the child notification adapter's listener
 * when it is clicked.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter

class DeleteNotificationClickListener(
    val adapter: ChildNotificationAdapter,
    val viewHolder: ChildNotificationAdapter.WebsiteRejectViewHolder,
    val notification: ResultkidNotification) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is taken when the click happens, not when the listener is created.
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition,notification)
    }
}
