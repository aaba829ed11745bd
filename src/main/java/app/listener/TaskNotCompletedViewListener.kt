/*
 * Handles a click on a task-not-completed notification by reporting it viewed, then asking the
 * listener to show the task details for the row's current position and response.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class TaskNotCompletedViewListener(
    val data: ResultFilteredNotificationResponse,
    val holder: ParentNotificationAdapter.TaskNotCompletedViewHolder,
    val adapter: ParentNotificationAdapter,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.viewNotification(data)
        adapter.listener.viewTaskDetails(
            holder.absoluteAdapterPosition,
            data
        )
    }
}
