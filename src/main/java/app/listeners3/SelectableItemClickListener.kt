package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.VideoLink
import com.elrilin.app.databinding.ItemVideoMonitorBinding
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.youtube.adapter.VideoMonitorAdapter

/**
 * Actions 0 and 1 delete a child or parent notification at the holder's click-time position.
 * Anything else sets a video row's selection.
 */
class SelectableItemClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = action
        val i = item
        val t = target
        val s = detail
        // action selects which adapter row this listener was bound to
        when (a) {
            0 -> {
                val adapter = t as ChildNotificationAdapter
                val pickUpAcceptedViewHolder =
                    i as ChildNotificationAdapter.PickUpAcceptedViewHolder
                val ruleNotificationList = s as ResultkidNotification

                adapter.listener.deleteNotification(
                    pickUpAcceptedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            // Uses the same item and detail order as action 0: holder first, then notification.
            1 -> {
                val adapter = t as ParentNotificationAdapter
                val smsViewHolder =
                    i as ParentNotificationAdapter.ReceiveASmsViewHolder
                val resultNotificationResponse = s as ResultFilteredNotificationResponse

                adapter.listener.deleteNotification(
                    smsViewHolder.absoluteAdapterPosition, resultNotificationResponse
                )
            }
            else -> {
                // Here target is the model, item is the binding and detail is the adapter.
                val blockedChannelResponse = t as VideoLink
                val itemVideoMonitorBinding = i as ItemVideoMonitorBinding
                val adapter = s as VideoMonitorAdapter
                // The model is updated from the checkbox before the listener receives it. No
                // redraw is triggered here.
                blockedChannelResponse.isCheck = itemVideoMonitorBinding.cbSelectAll.isChecked
                adapter.listener.onSelectItemClick(blockedChannelResponse)

            }
        }
    }
}
