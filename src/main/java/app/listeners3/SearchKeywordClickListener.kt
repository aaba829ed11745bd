/*
 * Handles clicks by type. Type 0 deletes a child rule-update notification, and any other type
 * marks a parent notification viewed and then opens its search bad-word detail. The two branches
 * order their arguments differently: type 0 takes adapter, holder, item, and the parent branch
 * takes item, adapter, holder.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; [type] selects which caller's action the arguments belong to.
class SearchKeywordClickListener(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                val adapter = arg1 as ChildNotificationAdapter
                val holder = arg2 as ChildNotificationAdapter.UpdateRuleCreatedViewHolder
                val item = arg3 as ResultkidNotification
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, item)

            }
            else -> {

                // The listener gets viewNotification before the detail call, and both receive this
                // same item.
                val adapter = arg2 as ParentNotificationAdapter
                val holder = arg3 as ParentNotificationAdapter.SearchKeywordViewHolder
                val item = arg1 as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
                adapter.listener.onViewDetailSearchBadWord(holder.absoluteAdapterPosition, item)
            }
        }
    }
}
