/*
 * Handles clicks on rule-related rows from the child or the parent notification adapter, chosen by
 * action. Action 0 passes the notification to viewNotification and then gives only the holder's
 * current position to onRuleChangeClick. Any other action sends a pick-me-up holder's position and
 * its response to deleteNotification. The casts follow action, so a mismatched set throws
 * ClassCastException.
 */
package app.listeners3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class RuleNotificationClickListener(
    val action: Int,
    val target: RecyclerView.Adapter<*>,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which adapter row this listener was bound to
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val resultNotificationResponse = item as ResultkidNotification
                val withdrawRuleMsgViewHolder =
                    detail as ChildNotificationAdapter.HouseRuleChangedViewHolder

                adapter.listener.viewNotification(resultNotificationResponse)
                // onRuleChangeClick receives the position but not the notification object. An
                // unbound holder gives NO_POSITION (-1).
                adapter.listener.onRuleChangeClick(withdrawRuleMsgViewHolder.absoluteAdapterPosition)
            }
            else -> {
                val adapter = target as ParentNotificationAdapter
                // Here item carries the holder and detail carries the response, the reverse order
                // of action 0.
                val allowResultNotificationResponse = item as ParentNotificationAdapter.PickMeUpViewHolder
                val resultNotificationResponse = detail as ResultFilteredNotificationResponse

                adapter.listener.deleteNotification(
                    allowResultNotificationResponse.absoluteAdapterPosition, resultNotificationResponse
                )
            }
        }

    }
}
