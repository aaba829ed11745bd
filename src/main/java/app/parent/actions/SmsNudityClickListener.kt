/*
 * Dispatches a tap among three handlers by action code: 0 runs the SMS log fourteen-days handler,
 * 1 opens a notification through the notification adapter's listener, and any other code asks the
 * nudity adapter's listener to delete an alert.
 */
package app.parent.actions

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.NudityAlert
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentSmsLogBinding
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.nudity.adapter.NudityImageCategorizationAdapter

class SmsNudityClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> SmsLogFragment.onFourteenDaysClick(target as SmsLogFragment, payload as FragmentSmsLogBinding, v)
            1 -> {
                // Target carries the adapter and payload the notification, the reverse of code 1
                // in MultiActionClickListener.
                val adapter = target as ParentNotificationAdapter
                val item = payload as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
            }
            else -> {
                // Every code above 1, and any negative code, reaches this delete path.
                val adapter = target as NudityImageCategorizationAdapter
                val alert = payload as NudityAlert
                adapter.listener.onDeleteItemClick(alert)
            }
        }
    }
}
