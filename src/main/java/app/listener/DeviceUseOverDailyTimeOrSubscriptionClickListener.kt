/*
 * Serves two unrelated taps chosen by action: 0 deletes a daily-time-exceeded notification, and
 * any other value selects a subscription plan row. Adapter, holder and data arrive untyped and are
 * cast inside each branch, so they must match the action or the cast throws ClassCastException.
 */
package app.listener

import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.settings.adapter.ManageSubscriptionAdapter
import com.elrilin.app.home.parent.settings.model.ResultStripeData

class DeviceUseOverDailyTimeOrSubscriptionClickListener(
    val action: Int,
    val adapter: RecyclerView.Adapter<*>,
    val holder: RecyclerView.ViewHolder,
    val data: Any
) :
    android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (action) {
            0 -> {
                val adapter = adapter as ParentNotificationAdapter
                val holder = holder as ParentNotificationAdapter.DeviceUseOverDailyTimeViewHolder
                val data = data as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(holder.absoluteAdapterPosition, data)
            }

            else -> {
                val adapter = adapter as ManageSubscriptionAdapter
                val holder = holder as ManageSubscriptionAdapter.LayoutSubscriptionViewHolder
                val stripeData = data as ResultStripeData
                // Only a true showMonthly takes this path; false or null falls to the interval
                // mapping, and in that case the list is not redrawn.
                if (adapter.showMonthly == true) {
                    adapter.selectedIndex = holder.absoluteAdapterPosition
                    adapter.notifyDataSetChanged()
                } else {
                    // Pick the plan position from its billing interval
                    when (stripeData.interval) {
                        "month" -> {
                            adapter.selectedIndex = 0
                        }

                        "months" -> {
                            adapter.selectedIndex = 0
                        }

                        "year" -> {
                            // "year" and "years" map to position 1, while "month" and "months" map
                            // to 0; an interval matching none of the four leaves selectedIndex as
                            // it was.
                            adapter.selectedIndex = 1
                        }

                        "years" -> {
                            adapter.selectedIndex = 1
                        }
                    }
                }
                // Both branches end by clicking the row's checkbox in code, so its click handler
                // runs after selectedIndex has been set.
                holder.binding.checkBox.performClick()
            }
        }
    }
}
