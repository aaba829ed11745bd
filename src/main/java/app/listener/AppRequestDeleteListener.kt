/*
 * Passes a click on an app request's delete control to the adapter's listener as a delete with the
 * row's position and response, without first marking it viewed.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class AppRequestDeleteListener(
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.AppRequestViewHolder,
    val data: ResultFilteredNotificationResponse,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.deleteNotification(
            holder.absoluteAdapterPosition, data
        )
    }
}
