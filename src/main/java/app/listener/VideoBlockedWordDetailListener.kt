/*
 * Opens the detail of a blocked video keyword notification on tap, giving
 * onViewDetailVideoBlockedWord the row's current position and response; viewNotification is not
 * called here.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class VideoBlockedWordDetailListener constructor(
    val adapter: ParentNotificationAdapter,
    val viewHolder: ParentNotificationAdapter.BlockVideoKeywordViewHolder,
    val response: ResultFilteredNotificationResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.onViewDetailVideoBlockedWord(viewHolder.absoluteAdapterPosition, response)
    }

}
