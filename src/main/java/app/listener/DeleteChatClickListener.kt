package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

/**
 * Click listener for the delete icon on the Chat item of [ParentNotificationAdapter]: asks the
 * adapter to delete the bound notification at the holder's current adapter position.
 */
class DeleteChatClickListener(
    private val data: ResultFilteredNotificationResponse,
    private val holder: ParentNotificationAdapter.ChatViewHolder,
    private val adapter: ParentNotificationAdapter,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Position comes from the holder when clicked, not from binding. It is -1 if the holder
        // has been unbound.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
