package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

/**
 * Click listener for the delete icon on the "Call A Number" item of [ParentNotificationAdapter]:
 * asks the adapter to delete the bound notification at the holder's current adapter position.
 */
class DeleteCallNumberClickListener(
    private val adapter: ParentNotificationAdapter,
    private val holder: ParentNotificationAdapter.CallANumberViewHolder,
    private val data: ResultFilteredNotificationResponse,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The position is taken from the holder at click time, so earlier removals do not shift
        // it; it is -1 when the holder is unbound.
        adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
    }
}
