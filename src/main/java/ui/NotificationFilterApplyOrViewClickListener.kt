/*
 * Handles two unrelated clicks chosen by kind, casting the three arguments to different types in
 * each case. For kind 0, it reads the filter dialog's dates and radio buttons into a
 * ChildNotificationFilter and validates the dates. Only if they pass does it hand the filter to
 * the listener and dismiss the dialog. For any other kind, it reports the notification to the
 * adapter's listener as viewed and then asks for its task details at the holder's current
 * position.
 */
package ui

import android.app.AlertDialog
import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.parent.ChildNotificationFilter
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.databinding.DialogChildNotificationFilterBinding
import com.elrilin.app.home.kid.notification.dialog.ChildNotificationFilterListener
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

/**
 * The arguments are untyped; passing them in the wrong order for the given kind makes the casts
 * throw ClassCastException.
 */
class NotificationFilterApplyOrViewClickListener(
    val kind: Int,
    val firstArg: Any,
    val secondArg: Any,
    val thirdArg: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val dialogBinding = firstArg as DialogChildNotificationFilterBinding
                val listener = secondArg as ChildNotificationFilterListener
                val dialog = thirdArg as AlertDialog
                val context = Application.applicationContext()
                val languageMap = (context as Application).languageMap

                // If the language map is null, this block is skipped, so nothing happens and the
                // dialog stays open.
                languageMap?.apply {
                    val filter = ChildNotificationFilter()
                    // Text equal to the localized placeholder label counts as no date, so an
                    // untouched field yields an empty string.
                    val fromDate =
                        dialogBinding.tvFromDate.text.toString().trim()
                            .let { if (it == getLangValue("CHILD_NOTIFICATION_FILTER_FROM_DATE").trim()) "" else it }
                    val toDate =
                        dialogBinding.tvToDate.text.toString().trim()
                            .let { if (it == getLangValue("CHILD_NOTIFICATION_FILTER_TO_DATE").trim()) "" else it }

                    filter.startDate =
                        if (fromDate == getLangValue("CHILD_NOTIFICATION_FILTER_FROM_DATE").trim()) "" else fromDate
                    filter.endDate =
                        if (toDate == getLangValue("CHILD_NOTIFICATION_FILTER_TO_DATE").trim()) "" else toDate
                    // The first checked button wins, in this order; if none is checked, the type
                    // is -1.
                    filter.type = if (dialogBinding.rbWebAuthorization.isChecked) 1
                    else if (dialogBinding.rbAppAuthorization.isChecked) 2
                    else if (dialogBinding.rbTimeAuthorization.isChecked) 3
                    else if (dialogBinding.rbTaskCreated.isChecked) 4
                    else if (dialogBinding.rbTaskConfirm.isChecked) 5 else -1

                    // Only a non-empty from-date is validated, so a to-date on its own passes;
                    // each return leaves onClick and keeps the dialog open after the toast.
                    if (fromDate != null && fromDate.isNotEmpty()) {
                        if (toDate == null || toDate.isEmpty()) {
                            Utility.showToast(
                                Application.applicationContext(),
                                getLangValue("NOTIFICATION_HISTORY_EMPTY_END_DATE_MESSAGE").trim()
                            )
                            return
                        }
                        // Fixed-width yyyy-MM-dd strings sort in calendar order, so this string
                        // comparison compares days; equal dates are rejected too.
                        if (fromDate >= toDate) {
                            Utility.showToast(
                                Application.applicationContext(),
                                getLangValue("NOTIFICATION_HISTORY_END_DATE_MESSAGE").trim()
                            )
                            return
                        }
                    }

                    listener.onFilterNotification(filter)
                    dialog.dismiss()
                }
            }
            else -> {
                val notificationResponse = firstArg as ResultFilteredNotificationResponse
                val adapter = secondArg as ParentNotificationAdapter
                val holder = thirdArg as ParentNotificationAdapter.TaskCompletedViewHolder
                // viewNotification is called before viewTaskDetails, and the position is read when
                // the click happens.
                adapter.listener.viewNotification(notificationResponse)
                adapter.listener.viewTaskDetails(
                    holder.absoluteAdapterPosition,
                    notificationResponse
                )
            }
        }
    }
}
