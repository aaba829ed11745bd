/*
 * Handles a click that rejects an app request, confirms a device lock, or deletes a parent
 * notification, chosen by action. The untyped fields are cast differently in each branch. In the
 * lock branch the start and end times are read from LockDeviceDialog, not from this listener.
 * Confirming passes those times to a SuccessListener and then clears them. A second confirm click
 * therefore finds empty times and shows the fill-in prompt instead.
 */
package app.listeners3

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.elrilin.app.Application
import com.elrilin.app.apiclient.domain.model.kid.ResultkidNotification
import com.elrilin.app.apiclient.domain.model.parent.ResultFilteredNotificationResponse
import com.elrilin.app.auth.presentation.dialog.SuccessDialog
import com.elrilin.app.home.kid.notification.adapter.ChildNotificationAdapter
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialog
import com.elrilin.app.home.parent.dashboard.presentation.dialogs.LockDeviceDialogCustomButtonAction
import com.elrilin.app.home.parent.dashboard.presentation.helper.SuccessListener
import com.elrilin.app.home.parent.notification.adapter.ParentNotificationAdapter
import com.elrilin.app.utils.extensionsFunctions.toast
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

// action selects which types the other fields hold; their roles differ per action
class RejectLockDeviceClickListener(val action: Int, val adapter: Any, val viewHolder: Any, val notification: Any): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val adapter = this.adapter as ChildNotificationAdapter
                // Here viewHolder holds the notification and notification holds the view holder.
                val notification = this.viewHolder as ResultkidNotification
                val viewHolder = this.notification as ChildNotificationAdapter.ApplicationRejectViewHolder
                adapter.listener.viewNotification(notification)
                adapter.listener.onRejectAppRequest(viewHolder.absoluteAdapterPosition, notification)
            }
            1 -> {
                // Here the three fields hold the lock dialog, a Context used for the success
                // dialog and toast, and the callback that receives the chosen times.
                val adapter = this.adapter as AlertDialog
                val notification = this.viewHolder as Context
                val viewHolder = this.notification as SuccessListener
                LockDeviceDialog.run {
                    // Both times must be non-null and non-empty, or the dialog stays open.
                    if (!startTime.isNullOrEmpty() && startTime.length > 0 && !endTime.isNullOrEmpty() && endTime.length > 0
                    ) {
                        // The lock dialog is closed before the success dialog is shown, so both
                        // are not open together.
                        adapter.dismiss()
                        // A message or button text missing from the language map falls back to the
                        // English text given here.
                        SuccessDialog.showWithCustomButton(
                            (Application.applicationContext() as Application).languageMap?.getLangValue(
                                "LOCK_DEVICE_DIALOG_SUCCESS_MESSAGE"
                            )
                                ?: "The child's device was successfully locked! ",
                            (Application.applicationContext() as Application).languageMap?.getLangValue(
                                "LOCK_DEVICE_DIALOG_SUCCESS_BUTTON_TEXT"
                            )
                                ?: "Got it",
                            LockDeviceDialogCustomButtonAction(),
                            notification
                        )
                        // The times go to the callback before they are cleared, so it receives the
                        // values the user chose, not empty strings.
                        viewHolder.onSuccessListener(startTime, endTime)
                        // The shared times are reset so the next lock starts empty.
                        startTime = ""
                        endTime = ""
                    }
                    else (Application.applicationContext() as Application).languageMap?.getLangValue("LOCK_DEVICE_DIALOG_PLEASE_FILL_TIME")?.let {
                        notification.toast(
                            it
                        )
                    }
                }

            }
            else -> {
                // The parent branch deletes without marking the notification viewed.
                val adapter = this.adapter as ParentNotificationAdapter
                val viewHolder = this.viewHolder as ParentNotificationAdapter.NotificationByUsingAppViewHolder
                val notification = this.notification as ResultFilteredNotificationResponse
                adapter.listener.deleteNotification(viewHolder.absoluteAdapterPosition, notification)
            }
        }

    }
}
