/*
 * Makes the same two calls as BadWordDetailListener: viewNotification with the response, then
 * onViewDetailTypedBadWord with the row's current position and that response.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class BadWordDetailWithViewListener constructor(
    val response: ResultFilteredNotificationResponse,
    val viewHolder: ParentNotificationAdapter.BadWordTappedViewHolder,
    val adapter: ParentNotificationAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.viewNotification(response)
        // absoluteAdapterPosition is taken at click time, and RecyclerView gives NO_POSITION (-1)
        // when the holder is not bound to an item.
        adapter.listener.onViewDetailTypedBadWord(viewHolder.absoluteAdapterPosition, response)
    }
}
