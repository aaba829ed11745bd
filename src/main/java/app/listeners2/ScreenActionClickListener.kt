/*
 * Dispatches a click by an integer action code, casting target and payload per branch. Code 0
 * forwards a possibly null view to the app activity fragment's two-week filter. Code 1 runs the
 * same viewNotification-then-supervision sequence as the nonzero branch of
 * AppActivityOrNotificationClickListener.
 */
package app.listeners2

import android.view.View
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.FragmentAppActivityBinding
import com.elrilin.app.home.parent.appactivity.presentation.AppActivityFragment
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.home.parent.setrule.presentation.fragment.SetRuleFragment

class ScreenActionClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any code other than 0 or 1 goes to the set-rule fragment's rule action handler. Its Map
        // payload cast is unchecked for key and value types.
        when (action) {
            0 -> AppActivityFragment.onTwoWeekFilterClick(
                target as AppActivityFragment, payload as FragmentAppActivityBinding, view
            )

            1 -> {
                val adapter = target as ParentNotificationAdapter
                val item = payload as ResultFilteredNotificationResponse

                adapter.listener.viewNotification(item)
                adapter.listener.navigateToAppActivitySupervision(item)
            }

            else -> SetRuleFragment.onRuleActionClick(
                target as SetRuleFragment, payload as Map<String, String>, view
            )
        }
    }
}
