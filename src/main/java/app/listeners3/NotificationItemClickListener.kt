/*
 * Handles clicks on two notification rows, with action choosing whether target is treated as the
 * child or the parent adapter. Action 0 passes a chat notification to viewNotification and then to
 * onChatClick with the holder's current position. Any other action passes the holder's position
 * and the response to deleteNotification. target is typed as a RecyclerView adapter, but the casts
 * on item and detail are not checked against action.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class NotificationItemClickListener(
    val action: Int,
    val target: RecyclerView.Adapter<*>,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which adapter row this listener was bound to
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val ruleNotificationList = item as ResultkidNotification
                val chatViewHolder = detail as ChildNotificationAdapter.ChatViewHolder

                adapter.listener.viewNotification(ruleNotificationList)
                // absoluteAdapterPosition is read on click, so it is NO_POSITION (-1) if the
                // holder has been unbound.
                adapter.listener.onChatClick(chatViewHolder.absoluteAdapterPosition, ruleNotificationList)
            }
            else -> {
                val adapter = target as ParentNotificationAdapter
                val withdrawMsgViewHolder =
                    item as ParentNotificationAdapter.NudityDetectAlertViewHolder
                // Here item is the holder and detail is the model, the reverse of action 0.
                val resultNotificationResponse = detail as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(
                    withdrawMsgViewHolder.absoluteAdapterPosition, resultNotificationResponse
                )

            }

        }
    }
}
