/*
 * Deletes a chat notification row through the child notification adapter's listener when it is
 * clicked.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter

class ChatDeleteClickListener(
    val adapter: ChildNotificationAdapter,
    val viewHolder: ChildNotificationAdapter.ChatViewHolder,
    val notification: ResultkidNotification
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position is read at click time, so it reflects moves made since binding.
        adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, notification)
    }
}
