/*
 * Marks a notification viewed and then triggers its follow-up action. Type 0 approves a child's
 * time extension request, and any other type runs the parent SOS alert action. Type is the last
 * constructor parameter. The parent branch reads the item from arg1 and the adapter from arg2, the
 * reverse of the child branch.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; [type] selects which caller's action the arguments belong to.
class TimeExtRequestClickListener(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: RecyclerView.ViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = arg1 as ChildNotificationAdapter
                val item = arg2 as ResultkidNotification
                // arg3 is already a ViewHolder, so this only narrows it to the time-accepted
                // holder and throws if another row type was passed.
                val holder = arg3 as ChildNotificationAdapter.TimeAcceptedViewHolder
                adapter.listener.viewNotification(item)
                adapter.listener.onApprovedTimeExtRequest(holder.absoluteAdapterPosition, item)
            }
            else -> {
                val adapter = arg2 as ParentNotificationAdapter
                val holder = arg3 as ParentNotificationAdapter.SOSViewHolder
                val item = arg1 as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
                adapter.listener.onSosAlertClick(holder.absoluteAdapterPosition, item)
            }
        }
    }
}
