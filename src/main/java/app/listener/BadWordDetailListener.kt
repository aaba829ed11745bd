/*
 * On tap, hands a bad-word notification to the adapter listener's viewNotification and then to its
 * detail handler, with the row's current position.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class BadWordDetailListener constructor(
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.BadWordTappedViewHolder,
    val adapter: ParentNotificationAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs before onViewDetailTypedBadWord, so that handler always gets the response after
        // viewNotification has.
        adapter.listener.viewNotification(response)
        adapter.listener.onViewDetailTypedBadWord(viewHolder.absoluteAdapterPosition, response)
    }
}
