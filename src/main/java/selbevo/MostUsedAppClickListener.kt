/*
 * Handles two kinds of row click, chosen by index. With 0, the three fields are a most-used app,
 * its adapter and its view holder, and the click toggles blocking through the adapter's callback.
 * Any other index reads them as a notification adapter, an SMS view holder and a response, and
 * deletes that notification. A cast that does not match the index throws ClassCastException.
 */
package selbevo

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.appactivity.adapter.AppActivityMostUsedAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; index selects which target handles the click.
class MostUsedAppClickListener(
    val index: Int,
    val mob: Any,
    val adapterOrHolder: Any,
    val item: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (index == 0) {
            val app = mob as AppActivityResponse.Result.MostUsedApp
            val adapter = adapterOrHolder as AppActivityMostUsedAdapter
            val holder = item as AppActivityMostUsedAdapter.ViewHolder
            // Status 1 means the app is blocked, so the click allows it again.
            if (app.appStatus != 1) {
                // Any status other than 1 leads to blockApp.
                adapter.childUsedAppClickListener.blockApp(holder.absoluteAdapterPosition, app)
            } else {
                adapter.childUsedAppClickListener.allowApp(holder.absoluteAdapterPosition, app)
            }
        } else {
            val adapter = mob as ParentNotificationAdapter
            val holder = adapterOrHolder as ParentNotificationAdapter.SentASmsViewHolder
            val response = item as ResultFilteredNotificationResponse
            adapter.listener.deleteNotification(holder.absoluteAdapterPosition, response)
        }
    }
}
