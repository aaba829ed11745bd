/*
 * Handles a click on a social app threat notification by reporting it viewed, then passing the
 * row's current position and response to the listener's social media handler.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class SocialAppThreatClickListener(
    val data: ResultFilteredNotificationResponse,
    val adapter: ParentNotificationAdapter,
    val holder: ParentNotificationAdapter.SocialAppThreatDetectedViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener.viewNotification(data)
        adapter.listener.onSocialMediaClick(
            holder.absoluteAdapterPosition,
            data
        )
    }
}
