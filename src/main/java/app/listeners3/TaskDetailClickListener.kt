/*
 * Handles two clicks chosen by action: a task-confirm row in the child notification adapter, or a
 * button in a task details bottom sheet. Action 0 passes the notification to viewNotification and
 * then to onTaskCheckDetailClick with the holder's current position. Any other action forwards the
 * sheet, the fragment, a map and the clicked view to a static handler on ChildTaskDetailsFragment.
 */
package app.listeners3

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment

class TaskDetailClickListener(
    val action: Int,
    val target: Any,
    val item: Any,
    val detail: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // action selects which bound handler runs
        when (action) {
            0 -> {
                val adapter = target as ChildNotificationAdapter
                val ruleNotificationList = item as ResultkidNotification
                val pickUpAcceptedViewHolder =
                    detail as ChildNotificationAdapter.TaskConfirmViewHolder

                adapter.listener.viewNotification(ruleNotificationList)
                adapter.listener.onTaskCheckDetailClick(
                    pickUpAcceptedViewHolder.absoluteAdapterPosition, ruleNotificationList
                )

            }
            else -> {
                val bottomSheet = target as BottomSheetDialog
                val f = item as  ChildTaskDetailsFragment
                // The star-projected Map cast only checks that detail is a Map, not the types of
                // its keys or values.
                val ruleNotificationList =  detail as Map<*,*>
                ChildTaskDetailsFragment.onSheetButtonClick(bottomSheet, f, ruleNotificationList, v)

            }

        }

    }
}
