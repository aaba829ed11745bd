/*
 * Handles delete clicks for notification rows in two adapters. Type 0 is a child notification in a
 * time-accepted holder, and any other type is a parent notification in an SOS holder. Both
 * branches report the holder's position and the item to the adapter's delete callback.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; [type] selects which caller's action the arguments belong to.
class NotificationDeleteClickListener(
    val type: Int,
    val arg1: RecyclerView.Adapter<*>,
    val arg2: RecyclerView.ViewHolder,
    val arg3: Any?
) : View.OnClickListener {

    /**
     * arg1 and arg2 are already typed as adapter and holder, so only the narrower casts below can
     * fail; arg3 stays unchecked until its cast.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = arg1 as ChildNotificationAdapter
                val holder = arg2 as ChildNotificationAdapter.TimeAcceptedViewHolder
                val item = arg3 as ResultkidNotification
                // The position is read when clicked, and it is NO_POSITION (-1) if the holder has
                // been detached from the adapter.
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, item)
            }

            else -> {
                val adapter = arg1 as ParentNotificationAdapter
                val holder = arg2 as ParentNotificationAdapter.SOSViewHolder
                val item = arg3 as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, item)
            }
        }
    }
}
