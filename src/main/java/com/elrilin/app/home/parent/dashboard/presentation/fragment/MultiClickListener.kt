package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentDashboardBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Dispatches to one of several click handlers, chosen by kind.
class MultiClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {
    /**
     * Each kind fixes the types of first and second; a mismatched pair throws ClassCastException
     * on click, not at construction.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Only kinds 0 and 1 are handled.
            0 -> DashboardFragment.onViewClick(first as FragmentDashboardBinding, second as DashboardFragment, view)
            1 -> {
                val notification = first as ResultFilteredNotificationResponse
                val adapter = second as ParentNotificationAdapter
                // Kind 1 passes the notification to the adapter's listener, not the clicked view.
                adapter.listener.viewNotification(notification)
            }
        }
    }
}
