/*
 * Dispatches a click by an integer action code, casting the untyped target and payload inside
 * onClick. Code 0 hands off to the app activity fragment's month filter, passing along the view,
 * which may be null.
 */
package app.listeners2

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentAppActivityBinding
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class AppActivityOrNotificationClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> AppActivityFragment.onMonthFilterClick(
                target as AppActivityFragment, payload as FragmentAppActivityBinding, view
            )

            else -> {
                // Any nonzero code lands here. A target or payload of another type throws
                // ClassCastException when the view is clicked.
                val adapter = target as ParentNotificationAdapter
                val item = payload as ResultFilteredNotificationResponse

                // Both listener calls get the same item, and viewNotification runs before the
                // supervision navigation.
                adapter.listener.viewNotification(item)
                adapter.listener.navigateToAppActivitySupervision(item)
            }
        }
    }
}
