package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentDashboardBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.stripe.android.view.PaymentMethodsAdapter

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
            // Any kind other than 0 or 1 falls through to the payment branch.
            0 -> DashboardFragment.onViewClick(first as FragmentDashboardBinding, second as DashboardFragment, view)
            1 -> {
                val notification = first as ResultFilteredNotificationResponse
                val adapter = second as ParentNotificationAdapter
                // Kind 1 passes the notification to the adapter's listener, not the clicked view.
                adapter.listener.viewNotification(notification)
            }
            else -> PaymentMethodsAdapter.e(first as PaymentMethodsAdapter, second as RecyclerView.ViewHolder, view)
        }
    }
}
