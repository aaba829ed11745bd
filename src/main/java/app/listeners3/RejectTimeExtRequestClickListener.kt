/*
 * Handles a click that first marks a notification viewed and then runs its detail action. Type 0
 * rejects a child's time extension request, and any other type shows the detail for a parent
 * search keyword notification. Type is the last constructor argument here. The parent branch reads
 * the item from arg1 and the adapter from arg2.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; [type] selects which caller's action the arguments belong to.
class RejectTimeExtRequestClickListener(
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
                // arg3 is already a ViewHolder, so this cast only narrows it and throws if another
                // holder subclass was passed.
                val holder = arg3 as ChildNotificationAdapter.TimeRejectViewHolder
                adapter.listener.viewNotification(item)
                adapter.listener.onRejectTimeExtRequest(holder.absoluteAdapterPosition, item)
            }
            else -> {

                val adapter = arg2 as ParentNotificationAdapter
                val holder = arg3 as ParentNotificationAdapter.SearchKeywordViewHolder
                val item = arg1 as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
                adapter.listener.onViewDetailSearchBadWord(holder.absoluteAdapterPosition, item)
            }
        }
    }

}
