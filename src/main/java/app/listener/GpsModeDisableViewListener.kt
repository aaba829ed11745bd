/*
 * Passes a GPS-mode-disable notification to the adapter listener's viewNotification on each tap;
 * it keeps no view holder because no position is sent.
 */
package app.listener

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class GpsModeDisableViewListener constructor(
    val response: ResultFilteredNotificationResponse,
    val adapter: ParentNotificationAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener.viewNotification(response)
    }
}
