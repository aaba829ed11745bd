/*
 * Handles row clicks from three adapters, chosen by action. Actions 0 and 1 pass the holder's
 * current position and its notification to deleteNotification on the child or the parent adapter
 * listener. Any other action copies a video row's checkbox state into its VideoLink and passes
 * that link to onSelectItemClick, with no rebind afterwards. The casts follow action, so a
 * mismatched set throws ClassCastException on click.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.VideoLink
import com.elrilin.app.databinding.ItemVideoMonitorBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.youtube.adapter.VideoMonitorAdapter

class SelectableItemClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which adapter row this listener was bound to
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val pickUpAcceptedViewHolder =
                    item as ChildNotificationAdapter.PickUpAcceptedViewHolder
                val ruleNotificationList = detail as ResultkidNotification

                // The position is read at click time, and an unbound holder gives NO_POSITION
                // (-1).
                adapter.listener.deleteNotification(
                    pickUpAcceptedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            1 -> {
                val adapter = target as ParentNotificationAdapter
                val smsViewHolder =
                    item as ParentNotificationAdapter.ReceiveASmsViewHolder
                val resultNotificationResponse = detail as ResultFilteredNotificationResponse

                adapter.listener.deleteNotification(
                    smsViewHolder.absoluteAdapterPosition, resultNotificationResponse
                )
            }
            else -> {
                // Here target is the model and detail is the adapter, unlike in actions 0 and 1.
                val blockedChannelResponse = target as VideoLink
                val itemVideoMonitorBinding = item as ItemVideoMonitorBinding
                val adapter = detail as VideoMonitorAdapter
                // The model is updated before the callback, so the listener receives the link with
                // isCheck already matching the checkbox, for example true right after the box is
                // ticked.
                blockedChannelResponse.isCheck = itemVideoMonitorBinding.cbSelectAll.isChecked
                adapter.listener.onSelectItemClick(blockedChannelResponse)

            }
        }
    }
}
