package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.SessionManager

/**
 * Click listener for the Chat item of [ParentNotificationAdapter]: marks the notification as viewed,
 * sets the session's parent flag when a session is available, and forwards the click (with the
 * holder's current adapter position and the bound data) to `onChatClick`.
 */
class ChatClickListener(
    private val data: ResultFilteredNotificationResponse,
    private val holder: ParentNotificationAdapter.ChatViewHolder,
    private val adapter: ParentNotificationAdapter,
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener.viewNotification(data)
        // With no session instance the flag is skipped, but onChatClick still runs.
        SessionManager.getInstance(adapter.context)?.setParent(true)
        // Position is read at click time and is -1 if the holder has been unbound.
        adapter.listener.onChatClick(holder.absoluteAdapterPosition, data)
    }
}
