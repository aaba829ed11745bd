/*
 * Dispatches a tap by action code: 0 forwards fragment, binding and view to the SMS log calendar
 * handler, and any other code opens a notification through the notification adapter's listener.
 */
package app.parent.actions

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentSmsLogBinding
import com.elrilin.app.home.parent.dashboard.presentation.subfragments.SmsLogFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class SmsNotificationClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> SmsLogFragment.onCalendarClick(target as SmsLogFragment, payload as FragmentSmsLogBinding, v)
            else -> {
                // Only viewNotification runs here; unlike code 1 in MultiActionClickListener, no
                // call-and-SMS navigation follows.
                val adapter = target as ParentNotificationAdapter
                val item = payload as ResultFilteredNotificationResponse
                adapter.listener.viewNotification(item)
            }
        }
    }
}
