/*
 * Routes a click to one of two handlers chosen by index. With 0, it passes the select-device
 * fragment, its card layout, its binding and the clicked view to a static card handler. Any other
 * value deletes a notification through the notification adapter's listener. Each Any field must
 * hold the type its branch casts to, or the click throws ClassCastException.
 */
package app.ui.clicks2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.fragment.common.SelectDeviceFragment
import com.elrilin.app.databinding.FragmentSelectDeviceBinding
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

// Shared click listener; index selects which target handles the click.
class DeviceOrNotificationClickListener(
    val index: Int,
    val fragment: Any,
    val holder: Any,
    val device: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (index == 0) {
            SelectDeviceFragment.onKidCardClicked(
                (fragment as SelectDeviceFragment),
                (holder as ConstraintLayout),
                (device as FragmentSelectDeviceBinding),
                view
            )
        } else {
            val adapter = fragment as ParentNotificationAdapter
            val viewHolder = holder as ParentNotificationAdapter.BadWordSearchViewHolder
            val response = device as ResultFilteredNotificationResponse
            // The position is read when the click happens, not when the listener is built, so it
            // reflects the row's current place in the list.
            adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, response)
        }
    }
}
