/*
 * Handles two unrelated clicks chosen by kind: kind 0 opens the date picker for the to-date field,
 * and any other kind asks the adapter's listener to delete the clicked notification.
 */
package ui

import android.view.View
import androidx.fragment.app.FragmentManager
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.DialogChildNotificationFilterBinding
import com.elrilin.app.home.kid.notification.dialog.ChildNotificationFilterDialog
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter

class NotificationFilterOrDeleteClickListener(
    val kind: Int,
    val firstArg: Any,
    val secondArg: Any,
    val thirdArg: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Mode 1 is the value DateFieldUpdater treats as the to-date field; this case reads
            // only secondArg and thirdArg.
            0 -> ChildNotificationFilterDialog.showDatePicker(
                1,
                secondArg as DialogChildNotificationFilterBinding,
                thirdArg as FragmentManager
            )
            else -> {
                // The argument order here differs from NotificationFilterApplyOrViewClickListener:
                // adapter first, then holder, then response.
                val adapter = firstArg as ParentNotificationAdapter
                val holder = secondArg as ParentNotificationAdapter.TaskCompletedViewHolder
                val notificationResponse = thirdArg as ResultFilteredNotificationResponse
                // The position is read when the click happens; RecyclerView reports NO_POSITION if
                // the holder is no longer bound.
                adapter.listener.deleteNotification(
                    holder.absoluteAdapterPosition,
                    notificationResponse
                )
            }
        }
    }
}
