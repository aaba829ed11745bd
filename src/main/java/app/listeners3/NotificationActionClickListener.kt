/*
 * Dispatches a click by type to one of three actions: deleting a child notification, deleting a
 * parent notification, or confirming a restriction removal through DialogUtils. The delete
 * branches pass the holder's adapter position and the item to the adapter's listener. The fallback
 * hands all three arguments and the clicked view to a static helper.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.DialogUtils

// Shared click listener; [type] selects which caller's action the arguments belong to.
class NotificationActionClickListener(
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
                // absoluteAdapterPosition is read at click time, so it gives the row's current
                // place; RecyclerView returns NO_POSITION (-1) if the holder is no longer bound.
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, item)
            }

            1 -> {
                val adapter = arg1 as ParentNotificationAdapter
                val holder = arg2 as ParentNotificationAdapter.ReturnAllowAreaViewHolder
                val item = arg3 as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, item)
            }
            else -> {
                // Any type other than 0 or 1 lands here, and the cast of arg3 checks only that it
                // is a no-argument function.
                DialogUtils.removeRestrictionConfirmClick(
                    arg1 as DialogUtils.DialogLister,
                    arg2 as android.app.Dialog,
                    arg3 as ()->Unit,
                    view
                )
            }
        }
    }
}
