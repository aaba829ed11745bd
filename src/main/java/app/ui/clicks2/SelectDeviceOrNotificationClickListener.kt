/*
 * Routes a click by index. With 0, it sends the select-device fragment, its layout, its binding
 * and the view to the static parent-card handler. Any other value reads the same three fields as a
 * notification response, its adapter and its view holder. The field names match branch 0 only, so
 * in the else branch fragment holds the response and adapter holds the notification adapter.
 */
package app.ui.clicks2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment
import com.elrilin.app.databinding.FragmentSelectDeviceBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; index selects which target handles the click.
class SelectDeviceOrNotificationClickListener(
    val index: Int,
    val fragment: Any,
    val adapter: Any,
    val holder: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (index == 0) {
            SelectDeviceFragment.onParentCardClicked(
                (fragment as SelectDeviceFragment),
                (adapter as ConstraintLayout),
                (holder as FragmentSelectDeviceBinding),
                view
            )
        } else {
            val response = fragment as ResultFilteredNotificationResponse
            val notificationAdapter = adapter as ParentNotificationAdapter
            val viewHolder = holder as ParentNotificationAdapter.BadWordSearchViewHolder
            // Both calls go to the same adapter listener in this order: viewNotification first,
            // then the detail call with the row's current position.
            notificationAdapter.listener.viewNotification(response)
            notificationAdapter.listener.onViewDetailTypedBadWord(
                viewHolder.absoluteAdapterPosition,
                response
            )
        }
    }
}
