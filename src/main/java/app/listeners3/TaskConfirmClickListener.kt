/*
 * Forwards a tap on a task-confirm row to the adapter listener's deleteNotification. It passes the
 * bound notification and the holder's position, read at click time, which is NO_POSITION (-1) if
 * the holder is unbound.
 */
package app.listeners3

import android.view.View
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter

class TaskConfirmClickListener(
    val target: ChildNotificationAdapter,
    val holder: ChildNotificationAdapter.TaskConfirmViewHolder,
    val item: ResultkidNotification
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.listener.deleteNotification(holder.absoluteAdapterPosition, item)
    }
}
