/*
 * Routes menu clicks by type to four actions: checking task details for a child notification,
 * editing an entry in the parent list, opening chat on a parent notification, or cancelling a
 * restriction removal via DialogUtils. The argument order differs per branch. Types 0 and 1 take
 * adapter, holder, item, while type 2 takes item, adapter, holder, so callers must match the order
 * of the branch they select.
 */
package app.listeners3

import android.app.Dialog
import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultParentList
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.addfamily.adapter.ParentListAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils

// Shared click listener; [type] selects which caller's action the arguments belong to.
class NotificationMenuClickListener(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = arg1 as ChildNotificationAdapter
                val holder = arg2 as ChildNotificationAdapter.TaskCreatedViewHolder
                val item = arg3 as ResultkidNotification
                // The position comes from the holder at click time, not from when the row was
                // bound.
                adapter.listener.onTaskCheckDetailClick(holder.absoluteAdapterPosition, item)
            }

            1 -> {
                val adapter = arg1 as ParentListAdapter
                val holder = arg2 as ParentListAdapter.ParentListAdapterViewHolder
                val item = arg3 as ResultParentList
                adapter.parentListClickListener.onEditClick(holder.absoluteAdapterPosition, item)
            }
            // The same listener gets viewNotification with the item before onChatClick receives it
            // along with the position.
            2 -> {
                val adapter = arg2 as ParentNotificationAdapter
                val holder = arg3 as ParentNotificationAdapter.ReturnAllowAreaViewHolder
                val item = arg1 as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
                adapter.listener.onChatClick(holder.absoluteAdapterPosition, item)

            }
            else -> {
                // Any type other than 0, 1 or 2 cancels here, and arg3 is cast to a no-argument
                // function.
                DialogUtils.removeRestrictionCancelClick(
                    arg1 as DialogUtils.DialogLister,
                    arg2 as Dialog,
                    arg3 as ()->Unit,
                    view
                )
            }

        }
    }
}
